/*
 * Singleton that creates an IconState with its default values; LanlaTecViewModel's lazy state gets
 * its instance from it.
 */
package any.box.shortcut;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconStateFactory extends Lambda implements Function0 {
    public final static IconStateFactory instance = new IconStateFactory();

    public IconStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new IconState();
    }
}
