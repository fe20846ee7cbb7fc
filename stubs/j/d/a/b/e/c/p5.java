// Stand-in under the shrunk name j.d.a.b.e.c.p5: Internal of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name), whose UTF_8 charset CommonUtils reads.
package j.d.a.b.e.c;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class p5 {
    private p5() {
    }

    /** Internal.UTF_8. */
    public static final Charset a = StandardCharsets.UTF_8;
}
