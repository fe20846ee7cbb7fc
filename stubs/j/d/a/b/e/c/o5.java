// Stand-in under the shrunk name j.d.a.b.e.c.o5: Internal.ProtobufList of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name): the list type of repeated fields.
package j.d.a.b.e.c;

import java.util.List;

public interface o5<E> extends List<E> {
}
