// Stands in for Room's StringUtil under its obfuscated name, handing on to androidx.room.util.StringUtil.
package a1;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
