// Stand-in under the shrunk name j.d.a.a.d.e: the HttpResponse of datatransport's CctTransportBackend
// (datatransport is not on the classpath), of which CommonUtils reads only the redirect URL (b).
package j.d.a.a.d;

import java.net.URL;

public final class e {
    /** The redirect URL, or null when the response is not a redirect. */
    public URL b;
}
