// Stands in for WireGuard's com.wireguard.config.InetEndpoint (obfuscated w7.e_2): host:port.
package w7;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class e_2 {
    private static final Pattern FORBIDDEN_CHARACTERS = Pattern.compile("[/?#]");
    public final String host;
    public final int port;

    private e_2(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** InetEndpoint.parse: a host (name or address, not looked up here) and a port. */
    public static e_2 a(String endpoint) throws i_2 {
        if (FORBIDDEN_CHARACTERS.matcher(endpoint).find()) {
            throw new i_2("endpoint", endpoint, "forbidden characters");
        }
        URI uri;
        try {
            uri = new URI("wg://" + endpoint);
        } catch (URISyntaxException e) {
            throw new i_2("endpoint", endpoint, e);
        }
        if (uri.getHost() == null || uri.getPort() < 0 || uri.getPort() > 65535) {
            throw new i_2("endpoint", endpoint, "missing or invalid host or port");
        }
        return new e_2(uri.getHost(), uri.getPort());
    }

    @Override
    public String toString() {
        return host + ':' + port;
    }
}
