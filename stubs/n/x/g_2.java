// Stand-in under the shrunk name n.x.g_2: kotlin.text.StringsKt, called statically with Kotlin's
// default-argument masks (split$default, replace$default).
package n.x;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** text.split(*delimiters, ignoreCase, limit); mask bit 2 ignoreCase, bit 4 limit take their defaults. */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** text.replace(oldValue, newValue, ignoreCase); mask bit 4 ignoreCase takes its default. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
