// Stand-in under the shrunk name j.d.a.b.e.c.j6: MessageSchema of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): the schema of one message type, with its
// default instance and the group parser CommonUtils calls.
package j.d.a.b.e.c;

public abstract class j6<T> implements r6<T> {
    /** The message type's default instance. */
    public final e4 e;

    protected j6(e4 defaultInstance) {
        e = defaultInstance;
    }

    /**
     * MessageSchema.parseProto2Message(message, data, position, limit, endGroup, registers): parses fields into
     * message until limit or the end-group tag, and returns the position after them.
     */
    public abstract int a(T message, byte[] data, int position, int limit, int endGroup, h4 registers);
}
