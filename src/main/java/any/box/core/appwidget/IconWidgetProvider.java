/*
 * Handles home-screen widget broadcasts for the icon widget by keeping one directory per widget id
 * under the app's private "icon_widget" directory in step with the widget ids. Deleting widgets
 * removes the directory named after each id. Restoring copies each old id's directory to the new
 * id at the same array position. Updates hand each id to IconWidgetUpdater, and enable and disable
 * only check their argument.
 */
package any.box.core.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.main.common.io.FileDeleter;

import app.widget.icon.IconWidgetUpdater;

import app.support.CommonUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.FileUtils;

public final class IconWidgetProvider extends AppWidgetProvider {
   @Override
   public void onDeleted(Context context, int[] appWidgetIds) {
      super.onDeleted(context, appWidgetIds);
      // A null id array is skipped, so nothing is deleted.
      if (appWidgetIds != null) {
         int i = 0;
         int length = appWidgetIds.length;

         while(i < length) {
            int appWidgetId = appWidgetIds[i];
            ++i;
            // Uses CommonUtils.getAppContext() rather than the callback's context argument.
            Context appContext = CommonUtils.getAppContext();
            String id = String.valueOf(appWidgetId);
            Intrinsics.checkNotNullParameter(appContext, "context");
            Intrinsics.checkNotNullParameter(id, "id");
            // Context.getDir creates the "icon_widget" directory if it is absent, so the path
            // below is built even when no widget ever stored files.
            File widgetDir = appContext.getDir("icon_widget", 0);
            // The directory name is the decimal widget id; for id 17 this removes icon_widget/17.
            FileDeleter.delete(new File(widgetDir.getAbsolutePath() + File.separator + id));
         }
      }

   }

   @Override
   public void onDisabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public void onEnabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
      super.onRestored(context, oldWidgetIds, newWidgetIds);
      if (oldWidgetIds != null) {
         try {
            int i = 0;
            int length = oldWidgetIds.length;

            int nextIndex;
            // j moves in step with i, so oldWidgetIds[k] is paired with newWidgetIds[k]; for old
            // {12, 13} and new {40, 41}, 12 is copied to 40 and 13 to 41.
            for(int j = 0; i < length; j = nextIndex) {
               int oldWidgetId = oldWidgetIds[i];
               ++i;
               Context appContext = CommonUtils.getAppContext();
               String src = String.valueOf(oldWidgetId);
               // A null newWidgetIds throws here, and a shorter new array throws on the next
               // index. Either exception lands in the catch below and stops the remaining copies.
               Intrinsics.checkNotNull(newWidgetIds);
               nextIndex = j + 1;
               String dest = String.valueOf(newWidgetIds[j]);
               Intrinsics.checkNotNullParameter(appContext, "context");
               Intrinsics.checkNotNullParameter(src, "src");
               Intrinsics.checkNotNullParameter(dest, "dest");
               File widgetDir = appContext.getDir("icon_widget", 0);
               // The old directory is copied, not moved, so icon_widget/12 stays on disk next to
               // icon_widget/40.
               FileUtils.copyDirectory(new File(widgetDir.getAbsolutePath() + File.separator + src), new File(widgetDir.getAbsolutePath() + File.separator + dest));
            }

            Unit unit = Unit.INSTANCE;
         } catch (Throwable ignored) {
            // Copy failures are ignored.
         }
      }

   }

   @Override
   public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
      // Unlike onDeleted, a null id array here throws instead of being skipped.
      Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
      int i = 0;
      int length = appWidgetIds.length;

      while(i < length) {
         int appWidgetId = appWidgetIds[i];
         ++i;
         IconWidgetUpdater updater = IconWidgetUpdater.INSTANCE;
         // Each widget is redrawn on its own through the shared updater singleton.
         IconWidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
      }

   }
}
