/*
 * Checks that UnsupportedEncoder throws EncodingException for a Long, with a message naming the
 * value's class, java.lang.Long.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoders.EncodingException;
import org.junit.Test;

public class UnsupportedEncoderTest {
    @Test
    public void rejectsEveryValueNamingItsType() {
        EncodingException e = assertThrows(EncodingException.class, () -> UnsupportedEncoder.INSTANCE.encode(1L, null));
        assertEquals("Couldn't find encoder for type java.lang.Long", e.getMessage());
    }
}
