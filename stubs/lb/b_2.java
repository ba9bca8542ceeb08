// Stands in for kotlinx.coroutines.flow.Flow under its obfuscated name.
package lb;

import kotlinx.coroutines.flow.Flow;

public interface b_2<T> extends Flow<T> {
}
