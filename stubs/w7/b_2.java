// Stands in for WireGuard's com.wireguard.config.BadConfigException (obfuscated w7.b_2): which
// section and attribute of a tunnel config is wrong, and why.
package w7;

public class b_2 extends Exception {
    /** Reason, numbered from 1 as the callers pass it. */
    private static final String[] REASONS = {"invalid key", "invalid number", "invalid value",
            "missing attribute", "missing section", "syntax error", "unknown attribute", "unknown section"};
    public final b_3 section;
    public final a_2 location;

    public b_2(b_3 section, a_2 location, Throwable cause) {
        super("[" + section.text + "] " + location.text + ": " + cause.getMessage(), cause);
        this.section = section;
        this.location = location;
    }

    public b_2(b_3 section, a_2 location, int reason, String text) {
        super("[" + section.text + "] " + location.text + ": " + REASONS[reason - 1] + (text == null ? "" : " '" + text + "'"));
        this.section = section;
        this.location = location;
    }

    /** Section. */
    public enum b_3 {
        INTERFACE("Interface"), PEER("Peer");
        final String text;

        b_3(String text) {
            this.text = text;
        }
    }

    /** Location: the attribute, as a wg-quick file names it. */
    public enum a_2 {
        ADDRESS("Address"), PRIVATE_KEY("PrivateKey"), DNS("DNS"), INCLUDED_APPLICATIONS("IncludedApplications"),
        PUBLIC_KEY("PublicKey"), ENDPOINT("Endpoint"), ALLOWED_IPS("AllowedIPs");
        final String text;

        a_2(String text) {
            this.text = text;
        }
    }
}
