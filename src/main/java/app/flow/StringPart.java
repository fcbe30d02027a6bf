/*
 * Encodes text as a type-1 UTF-8 payload and rejects encodings over 255 bytes, because the length
 * field holds only one byte.
 */
package app.flow;

public final class StringPart extends PayloadPart {
    public final String text;

    public StringPart(String text) {
        this.text = text;
    }

    @Override
    public final void encode() throws Exception {
        this.type = 1;
        // Multi-byte characters make data longer than text.length(): "é" alone gives 2 bytes.
        this.data = text.getBytes("UTF-8");
        // A byte count, not characters, cast to byte: 200 bytes store -56.
        if (this.data.length > 255) {
            throw new IllegalArgumentException("Text exceeds 255 bytes in UTF-8: " + this.data.length);
        }
        this.length = (byte) this.data.length;
    }
}
