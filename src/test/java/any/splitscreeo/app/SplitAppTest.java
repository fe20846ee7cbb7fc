/*
 * Checks the application object that the test runner creates. It must be a SplitApp that has
 * registered every icon font named in the thirteen font string resources and that has a non-empty
 * list of icon names. It must also have filled the ShortcutConfig hooks. A wrapper intent built
 * through the factory must then carry the expected action, component and extras.
 */
package any.splitscreeo.app;

import android.content.Context;
import android.content.Intent;


import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.ITypeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import any.box.c.R;
import any.box.dialog.ShortcutConfig;
import any.splitscreeo.ui.ShortcutLaunchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplitAppTest {

    @Test
    public void startRegistersTheFontsAndSetsTheShortcutHooks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof SplitApp);

        // Holds class names; each font string resource is the class name of one font expected to
        // be registered.
        Set<String> registered = new HashSet<>();
        for (ITypeface font : Iconics.getRegisteredFonts(context)) {
            registered.add(font.getClass().getName());
        }
        int[] fontStrings = {R.string.font_gmf, R.string.font_oct, R.string.font_pe7, R.string.font_ion,
                R.string.font_ent, R.string.font_typ, R.string.font_fou, R.string.font_wic, R.string.font_dev,
                R.string.font_cmd, R.string.font_faw, R.string.font_met, R.string.font_gmd};
        for (int id : fontStrings) {
            // The assertion message is the expected class name, so a failure shows which font is
            // missing.
            assertTrue(context.getString(id), registered.contains(context.getString(id)));
        }
        assertFalse(((SplitApp) context).getIconNames().isEmpty());

        assertEquals(ShortcutLaunchActivity.class, ShortcutConfig.activityClass);
        assertNotNull(ShortcutConfig.iconSaver);
        assertNotNull(ShortcutConfig.onShortcutSelected);
        assertNotNull(ShortcutConfig.iconPackLoader);
        Intent origin = ShortcutLaunchActivity.createSplitIntent(context, "a.one", "b.two");
        Intent wrapper = ShortcutConfig.shortcutIntentFactory.invoke(origin, "One & Two", "shortcut");
        // The factory's arguments map to extras: the origin goes into "origin", the label into
        // "label" and the third argument into "from".
        assertEquals("ACTION_WRAPPER", wrapper.getAction());
        assertEquals(ShortcutLaunchActivity.class.getName(), wrapper.getComponent().getClassName());
        // The origin intent is stored as its URI string, so the comparison uses toUri(0) rather
        // than the intent itself.
        assertEquals(origin.toUri(0), wrapper.getStringExtra("origin"));
        assertEquals("One & Two", wrapper.getStringExtra("label"));
        assertEquals("shortcut", wrapper.getStringExtra("from"));
    }
}
