// Stand-in under the shrunk name j.d.a.b.e.c.r5: InvalidProtocolBufferException of the protobuf copy shaded
// into play-services-measurement (obfuscated, not reachable by name), with the factories CommonUtils throws.
package j.d.a.b.e.c;

import java.io.IOException;

public class r5 extends IOException {
    public r5(String description) {
        super(description);
    }

    /** InvalidProtocolBufferException.truncatedMessage(). */
    public static r5 a() {
        return new r5("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message "
                + "misreported its own length.");
    }

    /** InvalidProtocolBufferException.negativeSize(). */
    public static r5 b() {
        return new r5("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** InvalidProtocolBufferException.parseFailure(). */
    public static r5 d() {
        return new r5("Failed to parse the message.");
    }

    /** InvalidProtocolBufferException.invalidUtf8(). */
    public static r5 e() {
        return new r5("Protocol message had invalid UTF-8.");
    }
}
