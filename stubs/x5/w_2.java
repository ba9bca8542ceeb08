// Stand-in for Firebase's RestrictedComponentContainer: hands out only the component's declared
// dependencies, single instances and sets, and rejects any other type.
package x5;

import java.util.Map;
import java.util.Set;

public final class w_2 implements d_2 {
    private final Map<Class<?>, Object> instances;
    private final Map<Class<?>, Set<?>> sets;

    public w_2(Map<Class<?>, Object> instances, Map<Class<?>, Set<?>> sets) {
        this.instances = instances;
        this.sets = sets;
    }

    @Override
    public <T> T a(Class<T> type) {
        if (!instances.containsKey(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type);
        }
        return type.cast(instances.get(type));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Set<T> b(Class<T> type) {
        if (!sets.containsKey(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency Set<" + type + ">");
        }
        return (Set<T>) sets.get(type);
    }
}
