package any.box.shortcut.create.lanlatec.pack;

import android.content.Context;

import h.s.a0;
import app.support.p0;

import n.s.b.a;
import n.s.c.k_2;

/**
 * Builds the icon pack database on first use.
 */

public final class Factory extends k_2 implements a {

    /**
     * Runs once, through the lazy delegate in IconPackDb.
     */
    @Override
    public Object invoke() {
        Context context = p0.a();
        // The application context is used so the database does not hold on to an activity. The
        // file name must stay stable, or existing data will not be found.
        a0 database = g.a.a.a.a.a(context.getApplicationContext(), IconPackDb.class, "_icon_pack_.db").a();
        return database;
    }

    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }
}
