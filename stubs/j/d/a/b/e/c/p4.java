// Stand-in under the shrunk name j.d.a.b.e.c.p4: ByteString of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): an immutable byte sequence.
package j.d.a.b.e.c;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class p4 {
    /** ByteString.EMPTY. */
    public static final p4 f = new p4(new byte[0]);

    private final byte[] bytes;

    private p4(byte[] bytes) {
        this.bytes = bytes;
    }

    /** ByteString.copyFromUtf8(text). */
    public static p4 a(String text) {
        return new p4(text.getBytes(StandardCharsets.UTF_8));
    }

    /** ByteString.copyFrom(bytes, offset, size). */
    public static p4 a(byte[] bytes, int offset, int size) {
        return new p4(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** ByteString.size(). */
    public int b() {
        return bytes.length;
    }

    /** ByteString.byteAt(index). */
    public byte e(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p4 && Arrays.equals(bytes, ((p4) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
