// Stands in for WireGuard's com.wireguard.android.backend.GoBackend. The real one hands the config
// to wireguard-go and an Android VPN device; this one keeps the device in memory: one tunnel up at
// a time, the last config given per tunnel name, and the tunnel told of every state change.
package com.wireguard.android.backend;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GoBackend implements Backend {
    /** The last config brought up, by tunnel name. */
    public final Map<String, w7.c_2> configs = new HashMap<>();
    private b_2 current;

    public GoBackend(Context context) {
    }

    @Override
    public synchronized Set<String> a() {
        return current == null ? Collections.emptySet() : Collections.singleton(current.getName());
    }

    @Override
    public synchronized b_2.a_2 b(b_2 tunnel, b_2.a_2 state, w7.c_2 config) {
        b_2.a_2 original = tunnel == current ? b_2.a_2.UP : b_2.a_2.DOWN;
        if (state == b_2.a_2.TOGGLE) {
            state = original == b_2.a_2.UP ? b_2.a_2.DOWN : b_2.a_2.UP;
        }
        if (state == b_2.a_2.UP) {
            if (config == null || config.interfaze.addresses.isEmpty()) {
                throw new IllegalArgumentException("A tunnel needs a config with an address to come up");
            }
            // Only one tunnel runs at a time: another one goes down first.
            if (current != null && current != tunnel) {
                current.a(b_2.a_2.DOWN);
            }
            current = tunnel;
            configs.put(tunnel.getName(), config);
            tunnel.a(b_2.a_2.UP);
        } else if (tunnel == current) {
            current = null;
            tunnel.a(b_2.a_2.DOWN);
        }
        return tunnel == current ? b_2.a_2.UP : b_2.a_2.DOWN;
    }
}
