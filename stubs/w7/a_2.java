// Stands in for WireGuard's com.wireguard.config.Attribute (obfuscated w7.a_2): list values.
package w7;

import java.util.regex.Pattern;

public final class a_2 {
    private static final Pattern LIST_SEPARATOR = Pattern.compile("\\s*,\\s*");

    /** Attribute.split: the items of a comma-separated list. */
    public static String[] a(CharSequence value) {
        return LIST_SEPARATOR.split(value);
    }
}
