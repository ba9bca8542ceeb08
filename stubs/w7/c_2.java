// Stands in for WireGuard's com.wireguard.config.Config (obfuscated w7.c_2): a tunnel config, one
// [Interface] and its peers.
package w7;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final h_2 interfaze;
    public final List<k_2> peers;

    public c_2(b_2 builder, Object unused) {
        interfaze = builder.b;
        peers = builder.a;
    }

    /** Config.toWgQuickString. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[Interface]\n").append(interfaze);
        for (k_2 peer : peers) {
            text.append("\n[Peer]\n").append(peer);
        }
        return text.toString();
    }

    /** Config.Builder. */
    public static final class b_2 {
        public final List<k_2> a = new ArrayList<>();
        public h_2 b;
    }
}
