// Stands in for WireGuard's com.wireguard.android.backend.Backend: sets tunnel states.
package com.wireguard.android.backend;

import java.util.Set;

public interface Backend {
    /** getRunningTunnelNames: the names of the tunnels that are up. */
    Set<String> a();

    /** setState: brings the tunnel to the state with the config (null when going down); returns the new state. */
    b_2.a_2 b(b_2 tunnel, b_2.a_2 state, w7.c_2 config);
}
