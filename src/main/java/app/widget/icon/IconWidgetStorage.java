/*
 * Saves and loads an icon widget's data in the app-private "icon_widget" directory, with one
 * subdirectory per id. saveWidgetData writes the bitmap as a PNG file named "icon", and a JSON
 * array of the label and the intent URI to a file named "meta". loadWidgetData reads both back
 * into a list of [Bitmap, label, intent URI] wrapped in Success, or returns Failure on any
 * throwable. The id "current" is a staging slot that is emptied before each save into it;
 * IconWidgetUpdater copies it to a widget's id when that id has no data yet.
 */
package app.widget.icon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.common.result.Failure;
import app.common.result.Result;
import app.common.result.Success;

public abstract class IconWidgetStorage {
  public static final void saveWidgetData(Context context, String id, Bitmap icon, String label,
      Intent intent) {
    // 受检异常不声明，直接向上抛出
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(intent, "intent");
      // getDir creates the directory on first use, so only the per-id subdirectory needs mkdirs.
      File rootDir = context.getDir("icon_widget", Context.MODE_PRIVATE);

      StringBuilder sb = new StringBuilder();
      sb.append(rootDir.getAbsolutePath());
      sb.append(File.separator);
      sb.append(id);
      String path = sb.toString();
      File subDir = new File(path);
      if (!subDir.exists()) {
        subDir.mkdirs();
      }
      // 如果是current，需要清空目录
      if (id.equals("current")) {
        // listFiles returns null when subDir is not a directory; the check then throws, and the
        // throw leaves this method through sneakyThrow.
        File[] files = subDir.listFiles();
        Intrinsics.checkNotNullExpressionValue(files, "subDir.listFiles()");
        for (File file : files) {
          file.delete();
        }
      }
      StringBuilder sb1 = new StringBuilder();
      sb1.append(subDir.getAbsolutePath());
      sb1.append(File.separator);
      sb1.append("icon");
      File file = new File(sb1.toString());
      // createNewFile returns false if the file already exists; the stream opened next truncates
      // it either way, so an older icon is overwritten.
      file.createNewFile();
      FileOutputStream os = new FileOutputStream(file);
      Closeable closeable = os;
      Throwable error = null;

      try {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        icon.compress(Bitmap.CompressFormat.PNG, 100, os);
      } catch (Throwable e) {
        error = e;
        throw e;
      } finally {
        // Closes the stream even when compress throws, and adds any failure from close as
        // suppressed to the original error, in the same way as Kotlin's use.
        CloseableKt.closeFinally(closeable, error);
      }

      StringBuilder sb2 = new StringBuilder();
      sb2.append(subDir.getAbsolutePath());
      sb2.append(File.separator);
      sb2.append("meta");
      File file1 = new File(sb2.toString());
      file1.createNewFile();
      FileOutputStream os1 = new FileOutputStream(file1);
      Closeable closeable1 = os1;
      Throwable error1 = null;

      try {
        String json = new GsonBuilder().disableHtmlEscaping().create()
            .toJson(new String[] { label, intent.toUri(0) });
        Intrinsics.checkNotNullExpressionValue(json,
            "GsonBuilder().disableHtmlEscaping().create().toJson(this)");
        Charset charset = Charsets.UTF_8;
        // UTF-8 here matches the charset that loadWidgetData uses to read the file.
        byte[] result = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.String).getBytes(charset)");
        os1.write(result);
      } catch (Throwable e) {
        error1 = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(closeable1, error1);
      }
    } catch (Throwable throwable) {
      // sneakyThrow never returns; it rethrows the original throwable unchanged, and the outer
      // throw only satisfies the compiler.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Never throws: a missing meta file ends in Failure. A missing or unreadable icon makes
   * decodeFile return null, so index 0 can be null while the load still succeeds.
   */
  public static final Result<ArrayList<Object>> loadWidgetData(Context context, String id) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(id, "id");
    Object result;

    try {
      File rootDir = context.getDir("icon_widget", Context.MODE_PRIVATE);

      StringBuilder sb = new StringBuilder();
      sb.append(rootDir.getAbsolutePath());
      sb.append(File.separator);
      sb.append(id);
      String path = sb.toString();
      File subDir = new File(path);
      StringBuilder sb1 = new StringBuilder();
      sb1.append(subDir.getAbsolutePath());
      sb1.append(File.separator);
      sb1.append("icon");
      File iconFile = new File(sb1.toString());
      String iconPath = iconFile.getAbsolutePath();
      Bitmap defaultIcon = BitmapFactory.decodeFile(iconPath);
      StringBuilder sb2 = new StringBuilder();
      sb2.append(subDir.getAbsolutePath());
      sb2.append(File.separator);
      sb2.append("meta");
      File labelFile = new File(sb2.toString());
      String defaultLabel = FilesKt.readText(labelFile, Charsets.UTF_8);
      Gson gson = new GsonBuilder().disableHtmlEscaping().create();
      Type type = new StringListTypeToken().getType();
      // fromJson returns null for empty content; the check below then throws, and the result
      // becomes Failure.
      Object defaultLabel2 = gson.fromJson(defaultLabel, type);
      Intrinsics.checkNotNull(defaultLabel2);
      ArrayList defaultData = (ArrayList) defaultLabel2;
      ArrayList data = (ArrayList) (new ArrayList());
      // The order is icon, label, intent URI; bindViews reads the entries by these indices.
      data.add(defaultIcon);
      data.addAll((Collection) defaultData);
      result = new Success(data);
    } catch (Throwable e) {
      result = new Failure(e);
    }

    return (Result<ArrayList<Object>>) result;
  }

  /**
   * T is inferred as RuntimeException at the call site, so no throws clause is needed; after
   * erasure the cast does nothing and the checked exception passes through.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
