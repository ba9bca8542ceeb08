package app.ads;

import java.util.ArrayList;

/**
 * Returns null for an empty list, else wraps the list.
 */
public final class NonEmptyListMapper implements com.google.android.gms.internal.ads.r0_2 {
    public static final com.google.android.gms.internal.ads.r0_2 INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        // Input must be an ArrayList, else ClassCastException; an empty list yields null, not an
        // empty wrapper.
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new ListAdWrapper(arrayList, 1);
    }
}
