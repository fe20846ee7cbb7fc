// Stand-in under the shrunk name j.d.b.x.e: the factory lambda of firebase-common's
// LibraryVersionComponent.fromContext (not reachable by name): reads the version from the app Context with the
// extractor and pairs it with the library name.
package j.d.b.x;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class e implements ComponentFactory<a> {
    private final String libraryName;
    private final LibraryVersionComponent.VersionExtractor<Context> versionExtractor;

    public e(String libraryName, LibraryVersionComponent.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public a create(ComponentContainer container) {
        return new a(libraryName, versionExtractor.extract(container.get(Context.class)));
    }
}
