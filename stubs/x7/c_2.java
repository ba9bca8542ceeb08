// Stands in for WireGuard's com.wireguard.crypto.KeyPair (obfuscated x7.c_2): the private key the
// interface configuration is built from.
package x7;

public final class c_2 {
    public final a_2 privateKey;

    public c_2(a_2 privateKey) {
        this.privateKey = privateKey;
    }
}
