// Stands in for WireGuard's com.wireguard.crypto.KeyFormatException (obfuscated x7.b_2): a key
// that is not base64 of 32 bytes.
package x7;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
