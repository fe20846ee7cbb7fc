/*
 * Renders MainActivity as a picture and as text. It sets the activity up, runs the main looper,
 * and draws the window's decor view into a bitmap of the same size. Then, for each DialogFragment
 * whose dialog is showing, it draws that dialog's decor view onto the same canvas and prints its
 * view tree. Finally it writes the bitmap as a PNG. The text output comes from print(), which
 * walks the visible views depth first.
 */
package any.splitscreeo;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import any.splitscreeo.ui.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: launches MainActivity under Robolectric, prints what is on
 * screen and writes a picture of the window to target/screen/main.png. Run it with
 * {@code mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // The Config qualifiers fix the screen the window is laid out on, so the picture's size
        // follows from them.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        window.draw(canvas);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(window, "");
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View sheet = dialog.getWindow().getDecorView();
                // The sheet is drawn at the canvas origin after the window, so it covers the
                // window where the two overlap; its offset on screen is not applied.
                sheet.draw(canvas);
                System.out.println("== " + fragment.getClass().getSimpleName());
                print(sheet, "");
            }
        }
        File out = new File("target/screen/main.png");
        // Creates the target/screen directory, relative to the working directory, when it is
        // missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text is not printed, but its children are still visited,
        // indented by two more spaces per level.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
