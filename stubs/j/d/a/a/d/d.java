// Stand-in under the shrunk name j.d.a.a.d.d: the HttpRequest of datatransport's CctTransportBackend
// (datatransport is not on the classpath): the target URL (a), the request body (b) and the API key (c).
package j.d.a.a.d;

import java.net.URL;

public final class d {
    /** The URL the request is sent to. */
    public final URL a;
    /** The request body. */
    public final Object b;
    /** The API key. */
    public final String c;

    public d(URL url, Object requestBody, String apiKey) {
        a = url;
        b = requestBody;
        c = apiKey;
    }
}
