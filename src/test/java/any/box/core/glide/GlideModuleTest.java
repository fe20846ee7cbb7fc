/*
 * Loads string models through Glide under Robolectric with native graphics and checks which of
 * them yield a drawable. One test installs an app and expects both a pkg: model and a font: model
 * to paint pixels. The other expects an unknown scheme and an unreadable cover: URI to fail. Glide
 * is torn down after each test so its singleton does not carry over.
 */
package any.box.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import any.splitscreeo.TestApps;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

/** The app's Glide module turns the editor's icon strings into pictures, as the banner loads them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideModuleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void pkgAndFontModelsLoadIntoBitmaps() throws Exception {
        // Registers package a.one so the pkg: model has an installed app to resolve.
        TestApps.install("a.one", "One", false);
        for (String model : new String[]{"pkg:a.one", "font:gmd_chat"}) {
            Drawable drawable = load(model);
            Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 48, 48);
            drawable.draw(new Canvas(bitmap));
            int painted = 0;
            // Counts the pixels on row 24 that are not 0, the fully transparent value; a blank
            // drawable gives 0 and fails the assert.
            for (int x = 0; x < 48; x++) {
                painted += bitmap.getPixel(x, 24) != 0 ? 1 : 0;
            }
            assertNotEquals(model, 0, painted);
        }
    }

    @Test
    public void aModelThatCannotBeLoadedFails() throws Exception {
        // no loader accepts the first; the second names a song that can't be read
        for (String model : new String[]{"nothing:here", "cover:content://media/external/audio/media/404"}) {
            try {
                load(model);
                // Reached only if load returned normally, which fails the test; a failed load
                // surfaces from future.get() as an ExecutionException.
                fail(model);
            } catch (ExecutionException expected) {
            }
        }
    }

    private Drawable load(String model) throws Exception {
        Future<Drawable> future = Glide.with(context).load(model).submit(48, 48);
        // Glide decodes on its own threads and reports on the main looper.
        TestApps.waitFor(model, future::isDone);
        return future.get();
    }
}
