/*
 * Zero-argument function whose invoke gets the shared IconPackDb through its companion and returns
 * that database's iconPackDao; one shared instance sits in a static field.
 */
package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;

import kotlin.jvm.functions.Function0;

public final class IconPackDaoProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final IconPackDaoProvider instance = new IconPackDaoProvider();

    @Override
    public Object invoke() {
        return IconPackDb.companion.getInstance().iconPackDao();
    }

    public IconPackDaoProvider() {
        // Arity 0 matches the Function0 contract this lambda implements.
        super(0);
    }
}
