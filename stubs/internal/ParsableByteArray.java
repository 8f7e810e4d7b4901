package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (media byte reader): only what LoaderUtils uses. */
public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
