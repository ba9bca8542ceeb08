// Stands in for WireGuard's com.wireguard.config.InetNetwork (obfuscated w7.f_2): address/prefix.
package w7;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class f_2 {
    public final InetAddress address;
    public final int mask;

    private f_2(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /** InetNetwork.parse: "address/prefix"; without a prefix the whole address length. */
    public static f_2 a(String network) throws i_2 {
        int slash = network.lastIndexOf('/');
        int rawMask = -1;
        if (slash >= 0) {
            try {
                rawMask = Integer.parseInt(network.substring(slash + 1), 10);
            } catch (NumberFormatException e) {
                throw new i_2("network prefix", network.substring(slash + 1), "not a number");
            }
        }
        InetAddress address = d_2.a(slash >= 0 ? network.substring(0, slash) : network);
        int maxMask = address instanceof Inet4Address ? 32 : 128;
        if (rawMask > maxMask || slash >= 0 && rawMask < 0) {
            throw new i_2("network prefix", network, "out of range");
        }
        return new f_2(address, rawMask >= 0 ? rawMask : maxMask);
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
