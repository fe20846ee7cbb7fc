/*
 * Supplies the initializer for the lazy IconPackDb instance. Each invoke builds a new Room
 * database on the file _icon_pack_.db with the application context, so sharing one database
 * depends on IconPackDb keeping the result.
 */
package any.box.shortcut.create.lanlatec.pack;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.support.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the icon pack database on first use.
 */

public final class Factory extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        Context context = CommonUtils.getAppContext();
        RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), IconPackDb.class, "_icon_pack_.db").build();
        return database;
    }

    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }
}
