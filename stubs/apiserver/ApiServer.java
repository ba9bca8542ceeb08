// Stands in for the app's API server (AppComponent's base URL, .../api/), for runs and tests on this
// machine: POST users/register and GET users/info as ApiEndpoint declares them, behind the app's
// Basic credentials, answering in the Api envelope {status, message, result} (status 1 = success).
// Countries, servers and the locations of caller addresses come from a data file (servers.json).
// Start: java -cp <test class path> apiserver.ApiServer [port] [data file]
package apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.KeyAgreement;

public final class ApiServer {
    static final String AUTHORIZATION = "Basic " + Base64.getEncoder()
            .encodeToString("API_USER_PLACEHOLDER:API_PASSWORD_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private volatile Map<?, ?> data;

    /** Serves on 127.0.0.1 at the port (0: any free one) with the countries of the data file. */
    public ApiServer(int port, Path dataFile) throws IOException {
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Answers from now on with the countries and locations of another data file. */
    public void load(Path dataFile) throws IOException {
        data = (Map<?, ?>) json.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int code = 200;
        Object result = null;
        String message = "";
        if (!AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            message = "Unauthorized";
        } else if (path.equals("/api/users/register") && method.equals("POST")) {
            String deviceId = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("deviceID");
            if (deviceId == null || deviceId.isEmpty()) {
                message = "deviceID is required";
            } else {
                result = register(deviceId);
            }
        } else if (path.equals("/api/users/info") && method.equals("GET")) {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            Map<String, Object> geo = new LinkedHashMap<>();
            geo.put("ip", ip);
            Object location = ((Map<?, ?>) data.get("locations")).get(ip);
            geo.putAll(location == null ? Map.of("country", "", "countryImage", "", "city", "") : (Map<String, ?>) location);
            result = geo;
        } else {
            code = 404;
            message = "Not found: " + method + " " + path;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", result != null ? 1 : 0);
        envelope.put("message", result != null ? "OK" : message);
        envelope.put("result", result);
        byte[] body = json.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Creates the device's user, or renews it: new keys and lastModified, same id and address. */
    private synchronized Map<String, Object> register(String deviceId) {
        Map<String, Object> user = users.get(deviceId);
        if (user == null) {
            // 10.8.0.1 is the servers' side; each device gets the next address.
            int n = users.size() + 2;
            user = new LinkedHashMap<>();
            user.put("id", UUID.randomUUID().toString());
            user.put("deviceID", deviceId);
            user.put("ip", "10.8." + (n / 256) + "." + (n % 256) + "/32");
            users.put(deviceId, user);
        }
        byte[] privateKey = new byte[32];
        random.nextBytes(privateKey);
        privateKey[0] &= (byte) 248;
        privateKey[31] = (byte) (privateKey[31] & 127 | 64);
        user.put("privateKey", Base64.getEncoder().encodeToString(privateKey));
        user.put("publicKey", Base64.getEncoder().encodeToString(publicKey(privateKey)));
        user.put("lastModified", Instant.now().toString());
        Map<String, Object> register = new LinkedHashMap<>();
        register.put("user", user);
        register.put("countries", data.get("countries"));
        return register;
    }

    /** X25519 of the private key and the base point 9. */
    private static byte[] publicKey(byte[] privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)));
            agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Paths.get(args.length > 1 ? args[1] : "stubs/apiserver/servers.json"));
        System.out.println("API stand-in at " + server.baseUrl());
    }
}
