// Stand-in under the shrunk name j.d.a.b.f.b.x9: a play-services-measurement class (obfuscated, not reachable
// by name) that CommonUtils names only as the type of its unused field analyticsLogger; no member is used.
package j.d.a.b.f.b;

public final class x9 {
}
