package app.ads;

import java.util.ArrayList;

/**
 * A list of ad items with its kind.
 */
public final class ListAdWrapper {
    public final ArrayList<?> list;
    public final int kind;

    public ListAdWrapper(ArrayList<?> list, int kind) {
        this.list = list;
        this.kind = kind;
    }
}
