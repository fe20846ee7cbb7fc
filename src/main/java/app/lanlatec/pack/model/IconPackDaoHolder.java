/*
 * Creates the shared holder instance during class initialization, then passes
 * IconPackDaoProvider.instance to CommonUtils.createLazyValue without keeping the returned value.
 */
package app.lanlatec.pack.model;

import app.support.CommonUtils;

public final class IconPackDaoHolder {
    public static final IconPackDaoHolder instance;

    static {
        n.s.c.r_2.a(new n.s.c.n_2(n.s.c.r_2.a(IconPackDaoHolder.class), "INSTANCE",
                "getINSTANCE()Lany/box/shortcut/create/lanlatec/pack/IconPackDao;"));
        instance = new IconPackDaoHolder();
        // The lazy DAO is created but not kept.
        CommonUtils.createLazyValue(IconPackDaoProvider.instance);
    }
}
