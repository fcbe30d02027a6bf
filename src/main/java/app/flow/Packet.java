/*
 * Builds one outgoing message by encoding a payload and joining fixed fields into a single byte
 * array, which is passed to the superclass constructor. The field order is: version 1, two magic
 * bytes, the 8-byte nonce, 2 random bytes, payload type, payload length, payload body, 2 salt
 * bytes, the bytes from SecureRandomHolder.nextNonce(), a zero flag byte, an empty extra field and
 * 4 random bytes. Multi-byte numbers are written low byte first, and the random bytes come from
 * one shared SecureRandom.
 */
package app.flow;

import androidx.compose.ui.platform.h1_2;

import app.security.SecureRandomHolder;

import java.security.SecureRandom;
import java.util.Arrays;

public final class Packet extends h1_2 {
    public Packet(byte[] msg) {
        super(msg);
    }

    /**
     * magic needs at least two characters or charAt throws; the payload is encoded here, so
     * callers need not call encode() first.
     */
    public static Packet build(String magic, long nonce, PayloadPart payload, short salt, FlowCatch flowCatch) throws Exception {
        final byte ver = 1;
        final byte[] verBytes = new byte[]{ver};
        // Only the low 8 bits of each character are kept, so characters above U+00FF lose their
        // high byte.
        final byte b1 = (byte) (magic.charAt(0) & 0xFF);
        final byte b2 = (byte) (magic.charAt(1) & 0xFF);
        final byte[] payloadMagicBytes = new byte[]{b1, b2};
        // Little-endian: a nonce of 0x0102 gives 02 01 00 00 00 00 00 00.
        final byte[] nonceBytes = new byte[]{
                (byte) (nonce),
                (byte) (nonce >> 8),
                (byte) (nonce >> 16),
                (byte) (nonce >> 24),
                (byte) (nonce >> 32),
                (byte) (nonce >> 40),
                (byte) (nonce >> 48),
                (byte) (nonce >> 56)
        };
        byte[] nonce2Bytes = new byte[2];
        SecureRandom random;
        if (SecureRandomHolder.random != null) {
            random = SecureRandomHolder.random;
        } else {
            // Create the shared generator lazily
            synchronized (SecureRandomHolder.class) {
                if (SecureRandomHolder.random == null) {
                    SecureRandomHolder.random = new SecureRandom();
                }
            }
            random = SecureRandomHolder.random;
        }
        random.nextBytes(nonce2Bytes);
        // encode() fills type, length and data, so it must run before the three reads below; any
        // exception it throws leaves build.
        payload.encode();
        final byte[] payloadTypeBytes = new byte[]{payload.type};
        final byte[] payloadLengthBytes = new byte[]{payload.length};
        final byte[] payloadBodyBytes = payload.data.clone();
        // A salt of 0x1234 is stored as 0x34 then 0x12.
        byte salt1 = (byte) (salt);
        byte salt2 = (byte) (salt >> 8);
        final byte[] saltBytes = new byte[]{salt1, salt2};
        final byte[] fMagic = SecureRandomHolder.nextNonce();
        final byte[] exBytes = new byte[0];
        final byte[] flagBytes = new byte[]{0};
        final byte[] exBytes2 = exBytes.clone();
        final byte[] gbBytes = new byte[4];
        SecureRandomHolder.getRandom().nextBytes(gbBytes);
        byte[][] arrays = new byte[][]{verBytes, payloadMagicBytes, nonceBytes, nonce2Bytes, payloadTypeBytes, payloadLengthBytes, payloadBodyBytes, saltBytes, fMagic, flagBytes, exBytes2, gbBytes};

        // The total is 22 fixed bytes plus the body length and the nextNonce() output length.
        int length = 0;
        for (byte[] a : arrays) {
            length += a.length;
        }
        byte[] result = null;
        int currentIndex = 0;

        for (byte[] a : arrays) {
            if (result == null) {
                // The first array is copied into a zero-filled array of the full length, and each
                // later one is appended at currentIndex.
                result = Arrays.copyOf(a, length);
                currentIndex = a.length;
            } else {
                System.arraycopy(a, 0, result, currentIndex, a.length);
                currentIndex += a.length;
            }
        }
        return new Packet(result);
    }
}
