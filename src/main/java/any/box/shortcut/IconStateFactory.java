package any.box.shortcut;

import n.s.b.Function0;
import n.s.c.Lambda;

/**
 * Creates a fresh IconState with its default values.
 */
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
