// Stand-in under the shrunk name n.r.a: kotlin.io file helpers (FilesKt) that the code calls by this name.
package n.r;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class a {
    private a() {
    }

    /** File.readText(charset) with Kotlin's default-argument mask: bit 1 charset (UTF-8). */
    public static String a(File file, Charset charset, int mask) {
        return FilesKt.readText(file, (mask & 1) != 0 || charset == null ? Charsets.UTF_8 : charset);
    }
}
