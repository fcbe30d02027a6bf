package app.flow;

public final class StringPart extends PayloadPart {
    public final String text;

    public StringPart(String text) {
        this.text = text;
    }

    @Override
    public final void encode() throws Exception {
        this.type = 1;
        this.data = text.getBytes("UTF-8");
        // A byte count, not characters, cast to byte: 300 bytes store 44, 200 store -56.
        this.length = (byte) this.data.length;
    }
}
