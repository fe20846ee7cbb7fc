package any.splitscreeo.database.app;

import android.content.Context;

import h.s.a0;
import app.support.p0;

import n.s.b.a;
import n.s.c.k_2;

/**
 * Builds the app database on first use.
 */
public final class Factory extends k_2 implements a {
    public static final Factory INSTANCE = new Factory();

    /**
     * Called once by the lazy delegate in AppDatabase.
     */
    @Override
    public Object invoke() {
        Context context = p0.a();
        // The file name "app" has to stay stable, or previously stored data will not be found.
        a0 database = g.a.a.a.a.a(context.getApplicationContext(), AppDatabase.class, "app").a();
        return database;
    }

    public Factory() {
        super(0);
    }
}
