// Stand-in under the shrunk name j.d.a.b.e.c.j5: IntArrayList of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): a list of ints kept unboxed.
package j.d.a.b.e.c;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class j5 extends AbstractList<Integer> implements o5<Integer>, RandomAccess {
    private int[] array = new int[10];
    private int size;

    /** IntArrayList.addInt(value). */
    public void f(int value) {
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
