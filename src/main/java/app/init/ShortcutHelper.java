package app.init;

public final class ShortcutHelper {

    /**
     * Single receiver bound by the function reference classes in this package.
     */
    public static final ShortcutHelper INSTANCE = new ShortcutHelper();

}
