/*
 * Kotlin zero-argument function that fetches the dao from the icon font database each time it is
 * invoked; super(0) declares that arity, and IconFontStore wraps the function in a lazy value.
 */
package app.icon.db;

import any.box.database.font.IconFontDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconDaoProvider extends Lambda implements Function0 {
    public static final IconDaoProvider INSTANCE = new IconDaoProvider();

    @Override
    public Object invoke() {
        return IconFontDatabase.Companion.getINSTANCE().getDao();
    }

    public IconDaoProvider() {
        super(0);
    }
}
