// Stand-in under the shrunk name j.d.a.b.e.c.r6: the Schema interface of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name), with the three calls CommonUtils makes.
package j.d.a.b.e.c;

public interface r6<T> {
    /** Schema.newInstance(). */
    T a();

    /** Schema.mergeFrom(message, data, position, limit, registers): parses data[position, limit) into message. */
    void a(T message, byte[] data, int position, int limit, h4 registers) throws r5;

    /** Schema.makeImmutable(message). */
    void d(T message);
}
