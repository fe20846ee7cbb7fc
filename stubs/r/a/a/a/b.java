// Stand-in under the shrunk name r.a.a.a.b: commons-io org.apache.commons.io.FileUtils, called by this name.
package r.a.a.a;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public final class b {
    private b() {
    }

    /** FileUtils.copyDirectory(srcDir, destDir). */
    public static void a(File srcDir, File destDir) throws IOException {
        FileUtils.copyDirectory(srcDir, destDir);
    }
}
