// Stand-in for datastore-preferences' shrunk lambda that wraps a Preferences store's produceFile and
// checks that the file has the preferences_pb extension (PreferenceDataStoreFactory.create).
package unnamed;

import java.io.File;

import androidx.datastore.preferences.core.PreferencesSerializer;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class ProduceFileFunction implements Function0<File> {
    private final Function0<File> produceFile;

    /** The id picks the body of the merged lambda class; 1 is this check, the only one used. */
    public ProduceFileFunction(int id, Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = produceFile.invoke();
        String extension = FilesKt.getExtension(file);
        if (!extension.equals(PreferencesSerializer.INSTANCE.getFileExtension())) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: "
                    + PreferencesSerializer.INSTANCE.getFileExtension());
        }
        return file;
    }
}
