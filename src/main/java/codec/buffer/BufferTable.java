/*
 * Reads a vtable-indexed table from a ByteBuffer: init locates the vtable, then getFieldOffset
 * reads field offsets from it, giving 0 past its length.
 */
package codec.buffer;

import java.nio.ByteBuffer;

public class BufferTable {
    public ByteBuffer bb;
    public int pos;
    public int vtable;
    public int vtableLength;

    public BufferTable() {
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
    }

    public final int getFieldOffset(int fieldOffset) {
        if (fieldOffset < this.vtableLength) {
            return this.bb.getShort(this.vtable + fieldOffset);
        }
        return 0;
    }

    public final void init(int pos, ByteBuffer byteBuffer) {
        this.bb = byteBuffer;
        if (byteBuffer != null) {
            this.pos = pos;
            // The int at pos is the backward distance to the vtable, so pos 100 holding 12 puts it
            // at 88.
            this.vtable = pos - byteBuffer.getInt(pos);
            this.vtableLength = this.bb.getShort(this.vtable);
            return;
        }
        this.pos = 0;
        this.vtable = 0;
        this.vtableLength = 0;
    }
}
