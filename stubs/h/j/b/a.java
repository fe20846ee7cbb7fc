// Stand-in under the shrunk name h.j.b.a: datastore-preferences' produce-file lambda of
// createDataStore(name): the store's file, files/datastore/<name>.preferences_pb.
package h.j.b;

import android.content.Context;

import java.io.File;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.functions.Function0;

public final class a implements Function0<File> {
    private final Context context;
    private final String name;

    public a(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
