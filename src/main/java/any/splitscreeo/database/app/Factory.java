/*
 * Supplies the initializer for the lazy AppDatabase instance. Each invoke builds a new Room
 * database on the file named app with the application context, so sharing one database depends on
 * AppDatabase caching the result.
 */
package any.splitscreeo.database.app;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.support.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the app database on first use.
 */
public final class Factory extends Lambda implements Function0 {
    public static final Factory INSTANCE = new Factory();

    @Override
    public Object invoke() {
        Context context = CommonUtils.getAppContext();
        RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app").build();
        return database;
    }

    public Factory() {
        super(0);
    }
}
