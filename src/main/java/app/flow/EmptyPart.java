/*
 * Encodes a type-2 payload that carries no data bytes.
 */
package app.flow;

public final class EmptyPart extends PayloadPart {
    @Override
    public final void encode() throws Exception {
        this.type = 2;
        this.data = new byte[0];
        this.length = 0;
    }
}
