/*
 * Checks FieldDescriptor value semantics: withName equals an explicit empty-properties descriptor
 * with the same hash, a property makes it unequal, and toString lists property values but not
 * their keys.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void equalityCoversNameAndPropertiesAndToStringShowsValues() {
        FieldDescriptor plain = FieldDescriptor.withName("id");
        assertEquals(new FieldDescriptor("id", Map.of()), plain);
        assertEquals(new FieldDescriptor("id", Map.of()).hashCode(), plain.hashCode());
        FieldDescriptor tagged = new FieldDescriptor("id", Map.of(Integer.class, 7));
        assertNotEquals(plain, tagged);
        assertEquals("FieldDescriptor{name=id, properties=[7]}", tagged.toString());
    }
}
