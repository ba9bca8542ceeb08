// Stand-in for Dagger's MapBuilder (dagger.internal), whose map field is not public: a map sized for
// the expected number of entries, filled by the generated component.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
  public final Map<Object, Object> map;

  public MapBuilder(int size, int capacity) {
    map = new LinkedHashMap<>(Math.max(size, capacity));
  }
}
