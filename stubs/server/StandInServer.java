// Stands in for the app's API server and chat hub: HTTPS and SignalR WebSocket on 127.0.0.1:2053, data kept in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server for every host name the app calls (the hosts file points them all here): the
 * handshake, the AES-encrypted service calls routed by path to {@link Api}, and the ChatSeeker hub
 * ({@link ChatHub}) with its negotiate call and WebSocket.
 */
public class StandInServer extends NanoWSD {

    public static final int PORT = 2053;
    private static StandInServer running;

    /** One handshake: its token (the AuthorizedKey header), its AES keys and whom it signed in. */
    static final class Session {
        final String token = randomKey(32), requestKey = randomKey(16), responseKey = randomKey(16);
        final int id;
        Integer userId, seekerId;
        Session(int id) { this.id = id; }
    }

    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Api api = new Api(this);
    final ChatHub hub = new ChatHub(this);
    private int sessionCount;

    StandInServer() throws Exception {
        super(address(), PORT);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        String path = System.getProperty("standin.keystore", "stubs/standin-server.p12");
        try (InputStream in = new FileInputStream(new File(path))) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        makeSecure(tls.getServerSocketFactory(), null);
    }

    /** The address the hosts file gives the app's host names (127.0.0.1 without it), so each checkout can test on its own. */
    static String address() {
        try {
            return java.net.InetAddress.getByName("api.example").getHostAddress();
        } catch (IOException unknown) {
            return "127.0.0.1";
        }
    }

    /** Starts the server once for this JVM; later calls return the running one. */
    public static synchronized StandInServer startServer() {
        if (running == null) {
            try {
                StandInServer server = new StandInServer();
                server.start(0, true);
                running = server;
            } catch (Exception exception) {
                throw new IllegalStateException("stand-in server did not start", exception);
            }
        }
        return running;
    }

    public static synchronized void stopServer() {
        if (running != null) {
            running.hub.stop();
            running.stop();
            running = null;
        }
    }

    public Api api() { return api; }

    public static void main(String[] args) throws InterruptedException {
        startServer();
        System.out.println("Stand-in server on https://127.0.0.1:" + PORT + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return hub.open(handshake);
    }

    @Override
    protected Response serveHttp(IHTTPSession http) {
        String path = http.getUri();
        try {
            byte[] body = readBody(http);
            if (path.startsWith("/ChatSeeker")) return hub.negotiate(path);
            if (path.equals("/Handshake/generateToken")) return handshake(body);
            if (path.startsWith("/Photo/")) return photo(path.substring(7));
            return callPrivate(http, path, body);
        } catch (Exception exception) {
            exception.printStackTrace();
            return plain(500, Api.failure("000500", "Server error", String.valueOf(exception)));
        }
    }

    // The handshake: the body is a quoted Base64 RequestModel whose Data is a HandshakeModel holding
    // the app's RSA public key; the answer is a Base64 ResponseModel whose Data is the new keys, RSA-encrypted under
    // that key, with the session token in the AuthorizedKey header.
    private Response handshake(byte[] body) throws Exception {
        JsonObject request = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(unquote(body)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement data = Api.parseData(request);
        PublicKey publicKey = data.isJsonObject() ? publicKey(Api.text(data.getAsJsonObject(), "RequestKey")) : null;
        if (publicKey == null) {
            return base64(400, Api.failure("000400", "Handshake failed", "No RSA public key in the request."));
        }
        Session session;
        synchronized (this) {
            session = new Session(++sessionCount);
        }
        sessions.put(session.token, session);
        JsonObject keys = new JsonObject();
        keys.addProperty("ID", session.id);
        keys.addProperty("RequestKey", session.requestKey);
        keys.addProperty("ResponseKey", session.responseKey);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        String encrypted = Base64.getEncoder().encodeToString(rsa.doFinal(keys.toString().getBytes(StandardCharsets.UTF_8)));
        Response response = base64(200, Api.success(encrypted));
        response.addHeader("AuthorizedKey", session.token);
        return response;
    }

    // LandingActivity sends its RSA public key (X.509, Base64) in the handshake's RequestKey.
    private static PublicKey publicKey(String base64) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception notAKey) {
            return null;
        }
    }

    // A service call: the body is the quoted AES text (or a multipart form whose
    // stringServiceRequest part holds it), the session comes from the AuthorizedKey header.
    private Response callPrivate(IHTTPSession http, String path, byte[] body) {
        Session session = sessions.get(String.valueOf(http.getHeaders().get("authorizedkey")));
        if (session == null) {
            return plain(401, Api.failure("000401", "Session expired", "Unknown AuthorizedKey; do the handshake again."));
        }
        String version = http.getHeaders().get("x-api-version");
        if (version != null && !version.equals(api.apiVersion())) {
            return plain(426, Api.failure("000426", "Update required", "This server speaks API version " + api.apiVersion() + "."));
        }
        JsonObject request;
        byte[] archive = null;
        try {
            String contentType = String.valueOf(http.getHeaders().get("content-type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType.startsWith("multipart/form-data")) {
                // Bytes as Latin-1 characters, one each, so the photo archive (fileForm) comes back unchanged.
                String form = new String(body, StandardCharsets.ISO_8859_1), boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
                text = formField(form, boundary, "stringServiceRequest");
                if (form.contains("name=\"fileForm\"")) archive = formField(form, boundary, "fileForm").getBytes(StandardCharsets.ISO_8859_1);
            }
            request = JsonParser.parseString(decryptAes(unquote(text.getBytes(StandardCharsets.UTF_8)), session.requestKey)).getAsJsonObject();
        } catch (Exception exception) {
            return plain(400, Api.failure("000400", "Bad request", "The request could not be decrypted."));
        }
        Api.Handler handler = api.handler(path);
        if (handler == null) {
            return plain(404, Api.failure("000404", "Not found", "No service at " + path + "."));
        }
        JsonObject answer;
        try {
            answer = api.call(handler, session, Api.parseData(request), archive);
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            return encrypted(500, Api.failure("000500", "Server error", String.valueOf(exception)), session);
        }
        return encrypted(200, answer, session);
    }

    private static String formField(String body, String boundary, String name) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (part.contains("name=\"" + name + "\"") && start >= 0) return part.substring(start + 4, part.length() - 2); // less the CRLF before the boundary
        }
        return "";
    }

    /** A kept photo, where the app loads it from (a gallery entry's URL ../../Photo/...). */
    private Response photo(String path) {
        byte[] photo = api.photos.get(path);
        if (photo == null) return plain(404, Api.failure("000404", "Not found", "No photo " + path + "."));
        return newFixedLengthResponse(status(200), "image/jpeg", new ByteArrayInputStream(photo), photo.length);
    }

    private static byte[] readBody(IHTTPSession http) throws IOException {
        String length = http.getHeaders().get("content-length");
        int size = length == null ? 0 : Integer.parseInt(length.trim());
        byte[] body = new byte[size];
        InputStream in = http.getInputStream();
        for (int read = 0; read < size; ) {
            int n = in.read(body, read, size - read);
            if (n < 0) break;
            read += n;
        }
        return body;
    }

    private static String unquote(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("\"") && text.endsWith("\"") && text.length() >= 2) text = text.substring(1, text.length() - 1);
        return text.replace("\\n", "").replace("\\/", "/");
    }

    static Response plain(int code, JsonObject model) {
        return respond(code, model.toString());
    }

    static Response base64(int code, JsonObject model) {
        return respond(code, Base64.getEncoder().encodeToString(model.toString().getBytes(StandardCharsets.UTF_8)));
    }

    static Response encrypted(int code, JsonObject model, Session session) {
        return respond(code, encryptAes(model.toString(), session.responseKey));
    }

    static Response respond(int code, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return newFixedLengthResponse(status(code), "application/json", new ByteArrayInputStream(bytes), bytes.length);
    }

    static Response.IStatus status(int code) {
        return new Response.IStatus() {
            public String getDescription() { return code + " " + (code == 200 ? "OK" : code == 101 ? "Switching Protocols" : "Status"); }
            public int getRequestStatus() { return code; }
        };
    }

    // AesCrypto's scheme: AES-CBC, key = SHA-256 of the key text, IV = the key text's bytes, Base64.
    static String encryptAes(String plain, String key) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    static String decryptAes(String base64, String key) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomKey(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < length; i++) key.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return key.toString();
    }
}
