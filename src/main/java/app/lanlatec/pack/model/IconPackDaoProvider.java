package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;

import n.s.b.a;

/**
 * Supplies the pack DAO from the database singleton when the lazy value asks for it.
 */
public final class IconPackDaoProvider extends n.s.c.k_2 implements a {
    public static final IconPackDaoProvider instance = new IconPackDaoProvider();

    @Override
    public Object invoke() {
        return IconPackDb.companion.getInstance().iconPackDao();
    }

    public IconPackDaoProvider() {
        super(0);
    }
}
