// Stands in for WireGuard's com.wireguard.crypto.KeyPair (obfuscated x7.c_2): a private key and
// its X25519 public key, computed with the JDK's XDH.
package x7;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class c_2 {
    public final a_2 privateKey;
    public final a_2 publicKey;

    public c_2(a_2 privateKey) {
        this.privateKey = privateKey;
        try {
            // X25519(private key, base point 9) is the public key.
            KeyFactory factory = KeyFactory.getInstance("XDH");
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey.key)));
            agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
            publicKey = new a_2(agreement.generateSecret());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
