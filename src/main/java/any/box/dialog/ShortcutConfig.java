/*
 * Process-wide static callback slots that other code fills in before the shortcut screens use
 * them; each stays null until assigned.
 */
package any.box.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import any.box.shortcut.create.CreateShortcutFragment;
import any.box.shortcut.create.result.model.ResultItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Static hooks used by the shortcut screens
public abstract class ShortcutConfig {
    /**
     * Maps a Context to a list of ResultItem entries.
     */
    public static Function1<? super Context, ? extends List<? extends ResultItem>> iconPackLoader;

    /**
     * Takes a Bitmap, a String and an activity, and reports its outcome as a Boolean.
     */
    public static Function3<? super Bitmap, ? super String, ? super AppCompatActivity, Boolean> iconSaver;
    public static Function1<? super CreateShortcutFragment, Unit> onShortcutSelected;
    /**
     * Builds a new Intent from a source Intent and two strings.
     */
    public static Function3<? super Intent, ? super String, ? super String, ? extends Intent> shortcutIntentFactory;
    public static Class<? extends Activity> activityClass;
}
