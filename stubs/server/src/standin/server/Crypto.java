// Stand-in for the app's backend (test use only): settings, request signature and password RSA.
package standin.server;

import javax.crypto.Cipher;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The key pair and salt the server shares with the app. Read from the system properties
 * {@code standin.rsa.privateKey} (Base64 PKCS#8), {@code standin.rsa.publicKey} (Base64 X.509) and
 * {@code standin.sign.salt}; anything not set there comes from the file named by
 * {@code standin.keysFile}, else {@code stubs/server/keys.properties}, else {@code keys.properties}
 * (keys {@code privateKey}, {@code publicKey}, {@code signSalt}).
 */
public final class Crypto {
    private final PrivateKey privateKey;
    private final PublicKey publicKey;   // may be null: only tests use it (encryptPassword)
    private final String salt;

    private Crypto(PrivateKey privateKey, PublicKey publicKey, String salt) {
        this.privateKey = privateKey; this.publicKey = publicKey; this.salt = salt;
    }

    private static Crypto instance;

    /** The settings, loaded once. */
    public static synchronized Crypto get() {
        if (instance == null) instance = load();
        return instance;
    }

    private static Crypto load() {
        Properties file = new Properties();
        String named = System.getProperty("standin.keysFile");
        for (String p : named != null ? new String[]{named} : new String[]{"stubs/server/keys.properties", "keys.properties"}) {
            Path path = Path.of(p);
            if (Files.isRegularFile(path)) {
                try (InputStream in = Files.newInputStream(path)) { file.load(in); break; }
                catch (IOException e) { throw new IllegalStateException("cannot read " + path, e); }
            }
        }
        String priv = System.getProperty("standin.rsa.privateKey", file.getProperty("privateKey"));
        String pub = System.getProperty("standin.rsa.publicKey", file.getProperty("publicKey"));
        String salt = System.getProperty("standin.sign.salt", file.getProperty("signSalt"));
        if (priv == null || salt == null) {
            throw new IllegalStateException("stand-in settings missing: set standin.rsa.privateKey and standin.sign.salt, "
                    + "or run from the project root so stubs/server/keys.properties is found (or set standin.keysFile)");
        }
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PrivateKey pk = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(priv.trim())));
            PublicKey pu = pub == null ? null : kf.generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(pub.trim())));
            return new Crypto(pk, pu, salt.trim());
        } catch (Exception e) {
            throw new IllegalStateException("bad stand-in RSA key setting", e);
        }
    }

    public String salt() { return salt; }

    /**
     * The app's signature (utli/SignUtil.createSign): fields other than sign and salt, sorted by
     * key, each non-empty value as "k=v&", then "salt=SALT"; MD5 of the UTF-8 bytes, upper-case hex.
     */
    public static String sign(Map<String, String> fields, String salt) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sign") || e.getKey().equals("salt")) continue;
            String v = e.getValue();
            if (v != null && !v.isEmpty()) sb.append(e.getKey()).append('=').append(v).append('&');
        }
        sb.append("salt=").append(salt);
        return md5Hex(sb.toString()).toUpperCase(Locale.ROOT);
    }

    /** Signature with this server's salt (tests use it to build requests). */
    public String sign(Map<String, String> fields) { return sign(fields, salt); }

    /** True when the fields carry a sign equal to the recomputed one. */
    boolean signatureValid(Map<String, String> fields) {
        String given = fields.get("sign");
        return given != null && !given.isEmpty() && given.equalsIgnoreCase(sign(fields));
    }

    /** Decrypts the password field: Base64 (line breaks allowed, as Android's Base64.DEFAULT writes) of RSA/ECB/PKCS1Padding. */
    String decryptPassword(String b64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts as the app does (tests use it to build a login body). Needs the public key setting. */
    public String encryptPassword(String plain) {
        if (publicKey == null) throw new IllegalStateException("no public key setting (standin.rsa.publicKey / publicKey=)");
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.getMimeEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
