/*
 * Builds the RemoteViews for one icon widget and pushes them through AppWidgetManager.
 * updateWidget picks a layout by launcher and sets a default click that opens the widget's
 * configuration. It then loads the stored data for the widget id. If that load fails, it falls
 * back to the "current" slot, copies that slot to the widget's id and binds it. bindViews fills in
 * the label and icon and replaces the default click with the stored intent. Errors while loading
 * or copying are swallowed, so the widget is still updated with its layout and configuration
 * click.
 */
package app.widget.icon;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import any.box.c.R;

import app.common.result.Failure;
import app.common.result.Result;
import app.common.result.Success;
import app.support.CommonUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.io.FileUtils;

/**
 * 更新图标小部件
 */
public abstract class IconWidgetUpdater {

    public static final IconWidgetUpdater INSTANCE = null;

    /**
     * Built from AppWidgetManagerSupplier; getAppWidgetManager reads its value and casts it.
     */
    public static final Lazy appWidgetManagerLazy =
            CommonUtils.createLazyValue(AppWidgetManagerSupplier.INSTANCE);

    public static final AppWidgetManager getAppWidgetManager() {
        Object value = appWidgetManagerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-appWidgetManager>(...)");
        return (AppWidgetManager) value;
    }

    public static final void updateWidget(Context context,
                                    AppWidgetManager appWidgetManager, int appWidgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        String packageName = context.getPackageName();

        // 查询默认桌面的包名
        Context appContext = CommonUtils.getAppContext();
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        // resolveActivity with no flags returns the default home activity. A result from package
        // "android", the system chooser shown when no default is set, counts as no launcher below.
        ResolveInfo resolveInfo = appContext.getPackageManager().resolveActivity(homeIntent, 0);
        String launcherPackage =
                resolveInfo != null && resolveInfo.activityInfo != null
                        && !resolveInfo.activityInfo.packageName.equals("android")
                        ? resolveInfo.activityInfo.packageName : null;
        // Both conditions must hold, so a Samsung device running a different launcher gets the
        // default layout.
        boolean isOneUI =
                Intrinsics.areEqual("com.sec.android.app.launcher", launcherPackage)
                        && Intrinsics.areEqual("samsung", Build.BRAND);
        int layoutId =
                isOneUI ? R.layout.icon_widget_sumsung : R.layout.icon_widget_def;
        RemoteViews remoteViews =
                new RemoteViews(packageName, layoutId);
        int widget = R.id.icon_widget;

        // 设置单击打开配置
        Context context2 = CommonUtils.getAppContext();
        String action = context.getPackageName() + ".CONFIG_ICON_WIDGET";
        Intent intent1 = new Intent(action);
        // The explicit package limits the configuration intent to this app's own activities.
        intent1.setPackage(context.getPackageName());
        intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Using the widget id as the request code keeps one PendingIntent per widget;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the current widget id.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context2, appWidgetId, intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This default click stays only if no data gets bound; bindViews sets a new click on the
        // same view.
        remoteViews.setOnClickPendingIntent(widget, pendingIntent);

        // 加载数据
        try {
            Result<ArrayList<Object>> result =
                    IconWidgetStorage.loadWidgetData(CommonUtils.getAppContext(), String.valueOf(appWidgetId));
            // A Success skips the fallback, because the Failure check that follows does not match
            // it.
            if (result instanceof Success) {
                bindViews(remoteViews, appWidgetId,
                        ((Success<ArrayList<Object>>) result).getValue());
            }

            if (result instanceof Failure) {
                Throwable throwable = ((Failure<ArrayList<Object>>) result).getError();
                Result<ArrayList<Object>> result1 =
                        IconWidgetStorage.loadWidgetData(CommonUtils.getAppContext(), "current");
                // If "current" also fails, nothing is bound and the widget keeps the configuration
                // click.
                if (result1 instanceof Success) {
                    ArrayList<Object> value = ((Success<ArrayList<Object>>) result1).getValue();

                    // copy
                    Context context3 = CommonUtils.getAppContext();
                    String id = String.valueOf(appWidgetId);
                    Intrinsics.checkNotNullParameter(context3, "context");
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(context3, "context");
                    String src = "current";
                    Intrinsics.checkNotNullParameter(src, "src");
                    Intrinsics.checkNotNullParameter(id, "dest");
                    File rootDir = context3.getDir("icon_widget", Context.MODE_PRIVATE);
                    StringBuilder sb = new StringBuilder();
                    sb.append(rootDir.getAbsolutePath());
                    sb.append(File.separator);
                    sb.append(src);
                    String srcPath = sb.toString();
                    File from = new File(srcPath);
                    StringBuilder sb1 = new StringBuilder();
                    sb1.append(rootDir.getAbsolutePath());
                    sb1.append(File.separator);
                    sb1.append(id);
                    String destPath = sb1.toString();
                    File to = new File(destPath);
                    // Copies the staged icon and meta into the widget's own directory, so the next
                    // update loads them directly; if the copy throws, binding is skipped.
                    FileUtils.copyDirectory(from, to);
                    // bind
                    bindViews(remoteViews, appWidgetId, value);
                }
            }
        } catch (Throwable ignore) {
        }

        // Runs even when loading threw, because the catch above is empty.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Expects the list from loadWidgetData: index 0 is the Bitmap, index 1 the label and index 2
     * the intent URI; a null label or URI throws on toString.
     */
    public static final void bindViews(RemoteViews remoteViews,
                                  int appWidgetId, ArrayList<Object> data) {
        remoteViews.setTextViewText(R.id.label, data.get(1).toString());
        // Can be null when the icon file could not be decoded.
        Bitmap bitmap = (Bitmap) data.get(0);
        remoteViews.setImageViewBitmap(R.id.icon, bitmap);

        // 修改点击打开应用
        PendingIntent pendingIntent = PendingIntent.getActivity(
                CommonUtils.getAppContext(),
                appWidgetId + 1000,
                CommonUtils.parseIntentUri(data.get(2).toString()),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int widget2 = R.id.icon_widget;
        // Request code appWidgetId + 1000 keeps this apart from the configuration intent; widget 5
        // uses 5 for configuration and 1005 here. FLAG_CANCEL_CURRENT drops an older PendingIntent
        // so the new intent takes effect.
        remoteViews.setOnClickPendingIntent(widget2, pendingIntent);
    }

    public static BroadcastReceiver receiver;
}
