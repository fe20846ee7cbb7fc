/*
 * Finds installed apps that answer the org.adw.launcher.THEMES intent, parses each one's appfilter
 * XML into icon items, saves them, and then brings the _icon_version table in line with what was
 * found. invokeSuspend handles the packs one at a time: it logs an event, reads the version and
 * label, parses the items and saves them in a transaction. It then reads every stored version row
 * and passes the new and stored lists to syncIconPackVersions inside one outer transaction. The
 * body has no suspension points and rethrows any error unchanged.
 */
package app.lanlatec.pack.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.os.Bundle;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.support.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.o.b;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import n.p.o.a.e;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import n.s.c.j_2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

@e(c = "any.box.shortcut.create.lanlatec.pack.IconPackLoader$load$1", f = "IconPackLoader.kt", l = {}, m = "invokeSuspend")
public final class IconPackLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The first loop inserts each entry of the list b.a builds from the new and old lists, one
    // transaction per entry; the second loop deletes by pkg each entry of the list built from the
    // old and new lists.
    public static final void syncIconPackVersions(List<IconPackVersion> newIconPackVersions, List<IconPackVersion> oldIconPackVersions, IconPackVersionDaoImpl iconPackVersionDao) {
        for (IconPackVersion e : (Iterable<IconPackVersion>) b.a((Iterable) newIconPackVersions, (Iterable) oldIconPackVersions)) {
            // Room checks that no suspending transaction is active before this blocking
            // transaction begins.
            iconPackVersionDao.database.assertNotSuspendingTransaction();
            iconPackVersionDao.database.beginTransaction();
            try {
                iconPackVersionDao.versionInsertAdapter.insert(e);
                iconPackVersionDao.database.setTransactionSuccessful();
            } finally {
                // endTransaction in finally commits only if setTransactionSuccessful was reached,
                // so a failed insert rolls back and its exception still propagates.
                iconPackVersionDao.database.endTransaction();
            }
        }
        for (IconPackVersion version : (Iterable<IconPackVersion>) b.a((Iterable) oldIconPackVersions, (Iterable) newIconPackVersions)) {
            String pkg = version.getPkg();
            // A pack still installed (a new version, count or label) was written again above and stays.
            boolean rescanned = false;
            // Scans every new entry, so an old entry for pkg a is kept whenever any new entry also
            // has pkg a, whatever the second loop yields.
            for (IconPackVersion fresh : newIconPackVersions) {
                rescanned |= fresh.getPkg().equals(pkg);
            }
            if (rescanned) {
                continue;
            }
            iconPackVersionDao.database.assertNotSuspendingTransaction();
            androidx.sqlite.db.SupportSQLiteStatement statement = iconPackVersionDao.deleteStatement.acquire();
            // bindString needs a non-null value, so a null pkg is bound as SQL NULL.
            if (pkg == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, pkg);
            }
            iconPackVersionDao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                iconPackVersionDao.database.setTransactionSuccessful();
            } catch (Throwable th) {
                iconPackVersionDao.database.endTransaction();
                iconPackVersionDao.deleteStatement.release(statement);
                throw th;
            }
            iconPackVersionDao.database.endTransaction();
            androidx.room.SharedSQLiteStatement deleteStatement = iconPackVersionDao.deleteStatement;
            deleteStatement.release(statement);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new IconPackLoadCoroutine((Continuation) continuation).invokeSuspend(n.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CommonUtils.throwOnFailure(result);
            // Every activity that handles org.adw.launcher.THEMES counts as an icon pack; flag 128
            // also asks for meta-data.
            List<ResolveInfo> queryIntentActivities = IconPackDbHelper.appContext.getPackageManager().queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 128);
            j_2.b(queryIntentActivities, "context.packageManager.queryIntentActivities(\n                Intent(\"org.adw.launcher.THEMES\"),\n                PackageManager.GET_META_DATA\n            )");
            ArrayList loadedVersions = new ArrayList(CommonUtils.collectionSizeOrDefault(queryIntentActivities, 10));
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                String pkgName = resolveInfo.activityInfo.packageName;
                // One analytics event, icon_pack_load_ followed by the package name, is logged per
                // pack, and a logging failure is swallowed so it cannot stop the scan.
                String loadStart = "icon_pack_load_" + pkgName;
                j_2.c(loadStart, "name");
                try {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(loadStart, bundle);
                } catch (Throwable ignored) {
                }
                // This lookup is outside the parsing try, so a package that was removed during the
                // scan throws here and ends the whole load through the outer catch.
                PackageInfo appInfo = CommonUtils.getAppContext().getPackageManager().getPackageInfo(pkgName, 0);
                long versionCode = (long) appInfo.versionCode;
                String appLabel = CommonUtils.getAppContext().getPackageManager().getApplicationLabel(appInfo.applicationInfo).toString();
                // The Ref holders let the transaction lambda read the items, and answerEntries
                // gets whatever was parsed, even a partial list when parsing fails part way.
                Ref.ObjectRef answerEntries = new Ref.ObjectRef();
                List<IconPackItem> answer = new ArrayList<>();
                try {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String otherPkgName = resolveInfo.activityInfo.packageName;
                    // Flags 3 (include code and ignore security, per the check message) give a
                    // context whose resources resolve the pack's own XML and drawable names.
                    Context otherContext = IconPackDbHelper.appContext.createPackageContext(otherPkgName, 3);
                    j_2.b(otherContext, "context.createPackageContext(\n                otherPkgName, Context.CONTEXT_INCLUDE_CODE\n                        or Context.CONTEXT_IGNORE_SECURITY\n            )");
                    // If the pack has no res/xml/appfilter, the id is 0, getXml throws, and the
                    // catch below leaves the pack with the items parsed so far, here none.
                    int resId = otherContext.getResources().getIdentifier("appfilter", "xml", resolveInfo.activityInfo.packageName);
                    XmlResourceParser xml = otherContext.getResources().getXml(resId);
                    j_2.b(xml, "otherContext.resources.getXml(drawableId)");
                    // Runs until the end of the document (type 1) and looks only at start tags
                    // (type 2), so the attributes of every element are scanned whatever its tag
                    // name.
                    for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            // Both names reset to empty for each element, and attributes are read
                            // in document order, so a drawable listed before any component
                            // attribute gets an empty package and activity.
                            String componentPackage = "";
                            String component = componentPackage;
                            int attributeCount = xml.getAttributeCount();
                            int i = 0;
                            while (i < attributeCount) {
                                String attributeName = xml.getAttributeName(i);
                                if (j_2.a((Object) attributeName, (Object) "component")) {
                                    // a malformed component value is skipped
                                    try {
                                        String value = xml.getAttributeValue(i);
                                        if (value != null) {
                                            // A value like ComponentInfo{com.app/com.app.Main} is
                                            // taken after the first {, loses its }, and is split
                                            // at /, which gives package com.app and activity
                                            // com.app.Main.
                                            List list = StringsKt.split(StringsKt.replace((String) StringsKt.split(value, new String[]{"{"}, false, 0).get(1), "}", "", false), new String[]{"/"}, false, 0);
                                            componentPackage = (String) list.get(0);
                                            component = (String) list.get(1);
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                                if (j_2.a((Object) attributeName, (Object) "drawable")) {
                                    String drawableName = xml.getAttributeValue(i);
                                    int drawableId = otherContext.getResources().getIdentifier(drawableName, "drawable", otherPkgName);
                                    // getIdentifier returns 0 for an unknown name, so only
                                    // drawables that exist in the pack become items, each owned by
                                    // the pack's package name.
                                    if (drawableId > 0) {
                                        String compName = componentPackage;
                                        String actName = component;
                                        j_2.b(drawableName, "drawable");
                                        j_2.b(packageName, "packageName");
                                        answer.add(new IconPackItem(compName, actName, drawableName, packageName));
                                    }
                                }
                                i++;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                answerEntries.element = answer;
                Ref.ObjectRef packDb = new Ref.ObjectRef();
                androidx.room.RoomDatabase database = IconPackDb.Companion.getInstance();
                packDb.element = database;
                // saveMissingIcons runs in one Room transaction per pack and reads the database,
                // package, version and items through the captured values.
                database.runInTransaction(() -> IconPackDbHelper.saveMissingIcons(packDb, pkgName, versionCode, answerEntries));
                j_2.b(pkgName, "packageName");
                loadedVersions.add(new IconPackVersion(pkgName, versionCode, (long) ((List) answerEntries.element).size(), appLabel));
            }
            IconPackDb iconPackDb = IconPackDb.Companion.getInstance();
            IconPackVersionDaoImpl iconPackVersionDao = iconPackDb.iconPackVersionDao();
            List loadedVersionList = b.a((Collection) loadedVersions);
            if (iconPackVersionDao == null) {
                throw null;
            }
            // All stored version rows are read here, before the sync; the cursor is closed and the
            // query released in finally even if reading fails.
            androidx.room.RoomSQLiteQuery versionQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT  * FROM _ICON_VERSION", 0);
            iconPackVersionDao.database.assertNotSuspendingTransaction();
            Cursor query = g.a.a.a.a.a(iconPackVersionDao.database, versionQuery, false, null);
            ArrayList storedVersions;
            try {
                // Columns are matched by the names _pkg, _version, _count and _name, and the
                // values a.a returns are used as cursor positions.
                int pkgIndex = g.a.a.a.a.a(query, "_pkg");
                int versionIndex = g.a.a.a.a.a(query, "_version");
                int countIndex = g.a.a.a.a.a(query, "_count");
                int nameIndex = g.a.a.a.a.a(query, "_name");
                storedVersions = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String pkg = query.getString(pkgIndex);
                    long version = query.getLong(versionIndex);
                    long count = query.getLong(countIndex);
                    String name = query.getString(nameIndex);
                    storedVersions.add(new IconPackVersion(pkg, version, count, name));
                }
            } finally {
                query.close();
                versionQuery.release();
            }
            // The inner begin and end pairs in syncIconPackVersions nest inside this transaction,
            // so all inserts and deletes commit together when it ends successfully.
            iconPackDb.runInTransaction(() -> syncIconPackVersions(loadedVersionList, storedVersions, iconPackVersionDao));
            return n.n_2.a;
        } catch (Throwable th) {
            // Checked exceptions, such as the package manager's name-not-found error, leave
            // through sneakyThrow without being wrapped.
            throw sneakyThrow(th);
        }
    }

    public IconPackLoadCoroutine(Continuation<? super IconPackLoadCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new IconPackLoadCoroutine((Continuation) completion);
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
