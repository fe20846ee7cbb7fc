// Stand-in under the shrunk name j.a.a.a.a: the string-concatenation helper R8 outlined, called statically.
package j.a.a.a;

public final class a {
    private a() {
    }

    /** prefix + value. */
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
