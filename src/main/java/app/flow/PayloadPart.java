/*
 * Subclasses' encode() sets type, data and length, which Packet.build then reads.
 */
package app.flow;

public abstract class PayloadPart {
    public byte type;
    public byte[] data;
    public byte length;

    public abstract void encode() throws Exception;
}
