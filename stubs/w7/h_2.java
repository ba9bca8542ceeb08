// Stands in for WireGuard's com.wireguard.config.Interface (obfuscated w7.h_2): the [Interface]
// section of a tunnel config.
package w7;

import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class h_2 {
    public final Set<f_2> addresses;
    public final Set<InetAddress> dns;
    public final x7.c_2 keyPair;

    public h_2(b_2 builder, Object unused) {
        addresses = builder.a;
        dns = builder.b;
        keyPair = builder.e;
    }

    /** The section as a wg-quick file writes it. */
    @Override
    public String toString() {
        return "Address = " + addresses.stream().map(String::valueOf).collect(Collectors.joining(", ")) + '\n'
                + (dns.isEmpty() ? "" : "DNS = " + dns.stream().map(InetAddress::getHostAddress).collect(Collectors.joining(", ")) + '\n')
                + "PrivateKey = " + keyPair.privateKey.a() + '\n';
    }

    /** Interface.Builder. */
    public static final class b_2 {
        public final Set<f_2> a = new LinkedHashSet<>();
        public final Set<InetAddress> b = new LinkedHashSet<>();
        public final Set<String> c = new LinkedHashSet<>();
        public final Set<String> d = new LinkedHashSet<>();
        public x7.c_2 e;
    }
}
