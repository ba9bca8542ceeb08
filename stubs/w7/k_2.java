// Stands in for WireGuard's com.wireguard.config.Peer (obfuscated w7.k_2): a [Peer] section.
package w7;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class k_2 {
    public final Set<f_2> allowedIps;
    public final Optional<e_2> endpoint;
    public final x7.a_2 publicKey;

    public k_2(b_2 builder, Object unused) {
        allowedIps = builder.a;
        endpoint = builder.b;
        publicKey = builder.e;
    }

    /** The section as a wg-quick file writes it. */
    @Override
    public String toString() {
        return "AllowedIPs = " + allowedIps.stream().map(String::valueOf).collect(Collectors.joining(", ")) + '\n'
                + endpoint.map(value -> "Endpoint = " + value + '\n').orElse("")
                + "PublicKey = " + publicKey.a() + '\n';
    }

    /** Peer.Builder. */
    public static final class b_2 {
        public final Set<f_2> a = new LinkedHashSet<>();
        public Optional<e_2> b = Optional.empty();
        public x7.a_2 e;
    }
}
