// Stand-in under the shrunk name j.d.b.x.a: firebase-common's LibraryVersion (package-private in
// com.google.firebase.platforminfo, not reachable by name): a library name and its version.
package j.d.b.x;

public final class a {
    private final String libraryName;
    private final String version;

    /**
     * A null name or version is kept, unlike Firebase's LibraryVersion, which throws
     * NullPointerException.
     */
    public a(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
