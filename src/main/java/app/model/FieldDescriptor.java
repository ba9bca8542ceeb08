/*
 * Immutable value with a name and a map of properties keyed by class; equality and hashing both
 * depend on the name and the whole map.
 */
package app.model;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a {@link FieldDescriptor} with the given name and no properties.
     */
    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        // A null name makes this throw NullPointerException.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override public String toString() {
        // Only the property values are printed, so two unequal descriptors whose maps differ only
        // in keys print the same text.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
