// Stand-in under the shrunk name j.d.a.b.e.c.h4: ArrayDecoders.Registers of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): the decoders' out-values.
package j.d.a.b.e.c;

public final class h4 {
    /** Last decoded int. */
    public int a;
    /** Last decoded long. */
    public long b;
    /** Last decoded object (bytes, string or message). */
    public Object c;
}
