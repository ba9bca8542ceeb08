// Stands in for WireGuard's com.wireguard.crypto.Key (obfuscated x7.a_2): a 32-byte Curve25519 key.
package x7;

import java.util.Base64;

public final class a_2 {
    final byte[] key;

    a_2(byte[] key) {
        this.key = key;
    }

    /** Key.fromBase64. */
    public static a_2 c(String base64) throws b_2 {
        byte[] key;
        try {
            key = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new b_2("Invalid key: not base64");
        }
        if (key.length != 32) {
            throw new b_2("Invalid key: " + key.length + " bytes instead of 32");
        }
        return new a_2(key);
    }

    /** Key.toBase64. */
    public String a() {
        return Base64.getEncoder().encodeToString(key);
    }
}
