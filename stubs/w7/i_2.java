// Stands in for WireGuard's com.wireguard.config.ParseException (obfuscated w7.i_2): a config value
// that does not parse.
package w7;

public class i_2 extends Exception {
    public i_2(String what, CharSequence text, String reason) {
        super("Invalid " + what + " '" + text + "': " + reason);
    }

    public i_2(String what, CharSequence text, Throwable cause) {
        this(what, text, cause.getMessage());
    }
}
