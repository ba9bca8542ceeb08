// Stand-in for Dagger's SetBuilder-style list helper, whose list field is not public: a list sized
// for the expected number of entries, filled by the generated component.
package lists;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
  public final List<Object> list;

  public ListBuilder(int size) {
    list = new ArrayList<>(size);
  }
}
