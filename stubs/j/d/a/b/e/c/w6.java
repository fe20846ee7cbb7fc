// Stand-in under the shrunk name j.d.a.b.e.c.w6: UnknownFieldSetLite of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): parallel arrays of tags and values.
package j.d.a.b.e.c;

import java.util.Arrays;

public final class w6 {
    /** Number of stored fields. */
    public int a;
    /** Wire tag of each stored field. */
    public int[] b;
    /** Value of each stored field. */
    public Object[] c;

    private w6(int count, int[] tags, Object[] objects) {
        a = count;
        b = tags;
        c = objects;
    }

    /** UnknownFieldSetLite.newInstance(): an empty set. */
    public static w6 b() {
        return new w6(0, new int[8], new Object[8]);
    }

    /** UnknownFieldSetLite.storeField(tag, value): appends one field. */
    public void a(int tag, Object value) {
        if (a == b.length) {
            int capacity = a < 4 ? 8 : a * 2;
            b = Arrays.copyOf(b, capacity);
            c = Arrays.copyOf(c, capacity);
        }
        b[a] = tag;
        c[a] = value;
        a++;
    }
}
