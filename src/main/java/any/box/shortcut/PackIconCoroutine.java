/*
 * Finds icon-pack icons for the app a shortcut launches. It takes the package name from the
 * shortcut's intent and reads up to 100 rows for that package from the icon-pack table. It keeps
 * the rows whose owning pack is installed and maps each one to a HistoryIcon id of the form
 * "pkg_res:owner/drawable". Unlike the label searches, the match here is an exact package name
 * rather than LIKE patterns. The body does not suspend, so one invokeSuspend call returns the
 * finished list, or null when there is no package to look up.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.icon.fetch.IconPrefixes;
import app.lanlatec.pack.model.IconPackItemDaoImpl;
import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import app.lanlatec.pack.model.IconPackItem;
import app.shortcut.parcel.ShortcutItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: RecIcon.kt */
@DebugMetadata(c = "any.box.shortcut.create.RecIcon$getRec$2$pac$1", f = "RecIcon.kt", l = {}, m = "invokeSuspend")
public final class PackIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The shortcut whose intent supplies the package name; create and invoke copy it into each new
    // instance.
    public final ShortcutItem $input;

    public PackIconCoroutine(ShortcutItem shortcutItem, Continuation<? super PackIconCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$input = shortcutItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance bound to the same shortcut and the given continuation; the first
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new PackIconCoroutine(this.$input, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a fresh instance; the scope argument is not read.
        return new PackIconCoroutine(this.$input, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // Stays null when the shortcut has no intent or the intent names no package. In those
        // cases the caller receives null, not an empty list.
        ArrayList arrayList = null;
        if (this.$input.intent != null) {
            String str = this.$input.intent.getPackage();
            if (str != null) {
                IconPackItemDaoImpl iconPackDao = (IconPackItemDaoImpl) IconPackDb.companion.getInstance().iconPackDao();
                // pkg_ must equal the launched app's package exactly; at most 100 rows are read.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM _icon WHERE  pkg_ = ? limit ?", 2);
                query.bindString(1, str);
                query.bindLong(2, 100);
                // Room's check that this blocking read is not running inside a suspending
                // transaction.
                iconPackDao.database.assertNotSuspendingTransaction();
                Cursor cursor = g.a.a.a.a.a(iconPackDao.database, query, false, null);
                ArrayList<IconPackItem> items;
                try {
                    int pkgIndex = g.a.a.a.a.a(cursor, "pkg_");
                    int activityIndex = g.a.a.a.a.a(cursor, "activity_");
                    int drawableIndex = g.a.a.a.a.a(cursor, "drawable_");
                    int ownerIndex = g.a.a.a.a.a(cursor, "owner_");
                    items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(pkgIndex);
                        String string2 = cursor.getString(activityIndex);
                        String string3 = cursor.getString(drawableIndex);
                        String string4 = cursor.getString(ownerIndex);
                        items.add(new IconPackItem(string, string2, string3, string4));
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally happens even if
                    // reading a row throws.
                    cursor.close();
                    query.release();
                }
                // keep only icons whose icon pack is installed
                ArrayList<IconPackItem> arrayList2 = new ArrayList<>();
                for (IconPackItem next : items) {
                    String ownerName = next.ownerName;
                    PackageInfo packageInfo = null;
                    try {
                        // getPackageInfo throws NameNotFoundException for a pack that is not
                        // installed. The catch leaves packageInfo null, and the row is dropped.
                        packageInfo = CommonUtils.getAppContext().getPackageManager().getPackageInfo(ownerName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed
                    }
                    if (Boolean.valueOf(packageInfo != null).booleanValue()) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CommonUtils.collectionSizeOrDefault(arrayList2, 10));
                for (IconPackItem iconPackItem : arrayList2) {
                    IconPrefixes iconPrefixes = IconPrefixes.Companion;
                    StringBuilder sb = new StringBuilder();
                    sb.append("pkg_res:");
                    sb.append(iconPackItem.ownerName);
                    sb.append("/");
                    sb.append(iconPackItem.drawableName);
                    // For example, owner "com.example.pack" with drawable "ic_phone" gives
                    // "pkg_res:com.example.pack/ic_phone", flagged false.
                    arrayList3.add(new HistoryIcon(sb.toString(), false));
                }
                // Only reached when a package name was found, so a present but empty list means no
                // installed pack has an icon for that package.
                arrayList = arrayList3;
            }
        }
        return arrayList;
    }
}
