/*
 * Gives Java callers typed methods over four Kotlin function-reference classes. Each method builds
 * a new reference bound to this helper, calls invoke with the arguments and casts the Object
 * result back to the declared type. A null argument fails inside the reference's own not-null
 * check.
 */
package app.init;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import any.box.shortcut.create.CreateShortcutFragment;
import any.box.shortcut.create.result.model.ResultItem;

import java.util.List;

public final class ShortcutHelper {

    public static final ShortcutHelper INSTANCE = new ShortcutHelper();

    public Intent wrapIntent(Intent intent, String label, String from) {
        return (Intent) new IntentWrapperReference(this).invoke(intent, label, from);
    }

    public boolean successDone(Bitmap icon, String label, AppCompatActivity activity) {
        // The Boolean result is unboxed here, so a null from invoke would throw a
        // NullPointerException; SuccessDoneReference returns false.
        return (Boolean) new SuccessDoneReference(this).invoke(icon, label, activity);
    }

    public void loadAd(CreateShortcutFragment fragment) {
        new LoadAdReference(this).invoke(fragment);
    }

    @SuppressWarnings("unchecked")
    public List<ResultItem> cards(Context context) {
        // The cast is unchecked, so a null result from the reference reaches callers as a null
        // list.
        return (List<ResultItem>) new CardsProviderReference(this).invoke(context);
    }
}
