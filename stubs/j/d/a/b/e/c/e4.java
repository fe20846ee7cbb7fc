// Stand-in under the shrunk name j.d.a.b.e.c.e4: the MessageLite interface of the protobuf copy shaded into
// play-services-measurement (obfuscated, not reachable by name). CommonUtils uses it only as a type.
package j.d.a.b.e.c;

public interface e4 {
}
