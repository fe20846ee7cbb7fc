// Stand-in under the shrunk name n.x.a: kotlin.text.Charsets, whose UTF_8 the code reads by this name.
package n.x;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    private a() {
    }

    /** Charsets.UTF_8. */
    public static final Charset a = Charsets.UTF_8;
}
