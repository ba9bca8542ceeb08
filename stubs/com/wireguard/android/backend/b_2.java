// Stands in for WireGuard's com.wireguard.android.backend.Tunnel (obfuscated b_2): a named tunnel
// that the backend tells about each state change.
package com.wireguard.android.backend;

public interface b_2 {
    String getName();

    /** Called by the backend with the tunnel's new state. */
    void a(a_2 newState);

    /** Tunnel.State. */
    enum a_2 { UP, DOWN, TOGGLE }
}
