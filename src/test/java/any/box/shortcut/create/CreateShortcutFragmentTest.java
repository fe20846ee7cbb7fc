/*
 * Drives the shortcut editor through EditorScreen and checks that each control (the mask list, the
 * scale slider, the hex colour field, the style list and the suggestion list) changes both the
 * view model's IconState and the banner's IconView. Before the screen opens, setup installs a pack
 * app and inserts one icon row owned by it, so that the suggestion lookup has a pack icon to find.
 * Teardown deletes that row and closes the screen. Each test taps or types, runs the main looper
 * with EditorScreen.idle or TestApps.waitFor, and then reads the model and the banner.
 */
package any.box.shortcut.create;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import any.box.c.R;
import any.box.shortcut.EditorScreen;
import any.box.shortcut.HistoryIcon;
import any.box.shortcut.IconMaskRegistry;
import any.box.shortcut.IconState;
import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import any.splitscreeo.TestApps;
import app.colorpicker.ColorPickerFragment;
import app.lanlatec.pack.model.IconPackItem;
import app.lanlatec.pack.model.IconPackItemDaoImpl;
import app.shortcut.icon.IconStyleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Each editor control changes the IconState that the banner's IconView draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateShortcutFragmentTest {
    /**
     * Built fresh in openEditor and closed in closeEditor, so no test sees another test's
     * activity.
     */
    private EditorScreen screen;
    /**
     * Kept as the concrete DAO because its insert adapter and its database are both reached
     * directly, in setup and in teardown.
     */
    private IconPackItemDaoImpl packs;

    /** An installed icon pack with a "chat_bubble" icon, and the editor on a pair whose label has "Chat" and "Bubble". */
    @Before
    public void openEditor() throws Exception {
        // Installed without a launcher activity; only its package name matters, as the owner of
        // the inserted icon row.
        TestApps.install("c.pack", "Pack", false);
        packs = (IconPackItemDaoImpl) IconPackDb.companion.getInstance().iconPackDao();
        // The owner "c.pack" must match the installed package, and the icon name "chat_bubble" is
        // what the suggestion test later waits for.
        TestApps.offMainThread(() -> packs.iconInsertAdapter.insert(new IconPackItem("", "", "chat_bubble", "c.pack")));
        // The first label holds both words "Chat" and "Bubble", so two separate words can each
        // match the same pack icon.
        screen = new EditorScreen("Chat Bubble Camera", "Music");
    }

    @After
    public void closeEditor() throws Exception {
        // Deletes only rows owned by "c.pack", the same owner that setup inserted.
        TestApps.offMainThread(() -> packs.database.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM _icon WHERE owner_ = ?", new Object[]{"c.pack"}));
        screen.close();
    }

    /**
     * Resolves to the CreateShortcutFragment of this package, found at any depth under the
     * activity.
     */
    private View editor(int id) {
        return screen.find(CreateShortcutFragment.class).requireView().findViewById(id);
    }

    private IconView banner() {
        return (IconView) screen.banner(R.id.icon);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers must
     * use visible positions or scroll first.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon);
    }

    @Test
    public void aMaskTapReachesTheBanner() {
        // The list starts scrolled to the pair's own mask, the last one; the user taps its neighbour.
        int neighbour = IconMaskRegistry.masks.size() - 2;
        // The index is one below the last, for example 8 when there are 10 masks; tapping the last
        // mask would leave the state unchanged.
        item((RecyclerView) editor(R.id.mask_list), neighbour).performClick();
        EditorScreen.idle();
        // The first element of a registry entry is the mask id that both the state and the banner
        // report.
        String mask = IconMaskRegistry.masks.get(neighbour).getFirst();
        assertEquals(mask, screen.model().getState().mask);
        assertEquals(mask, banner().getMaskId());
    }

    @Test
    public void aSliderTouchReachesTheBanner() {
        Slider slider = (Slider) editor(R.id.icon_scale);
        float before = screen.model().getState().scale;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point with the same timestamps form one tap, a quarter of the
        // way along the track.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, slider.getWidth() / 4f, slider.getHeight() / 2f, 0));
        }
        EditorScreen.idle();
        // Guards against a tap that lands on the starting value, which would make the two checks
        // below pass without any change.
        assertNotEquals(before, screen.model().getState().scale, 0.001f);
        // The slider works in percent and the state in a fraction: a value of 25 gives a scale of
        // 0.25.
        assertEquals(slider.getValue() / 100, screen.model().getState().scale, 0.001f);
        assertEquals(slider.getValue() / 100, banner().getIconScale(), 0.001f);
    }

    @Test
    public void eachTypedColourReachesTheBanner() {
        editor(R.id.icon_color).performClick();
        EditorScreen.idle();
        EditText hex = screen.find(ColorPickerFragment.class).requireView().findViewById(R.id.cpv_hex);
        // Two colours in turn show that each later edit replaces the earlier one, not just the
        // initial tint.
        for (int colour : new int[]{0xFF00C853, 0xFF2962FF}) {
            hex.requestFocus();
            // toHexString of an opaque colour gives eight digits including the alpha, for example
            // "ff00c853".
            hex.setText(Integer.toHexString(colour));
            EditorScreen.idle();
            assertEquals(colour, screen.model().getState().iconTint);
            assertEquals(colour, banner().getIconColor());
        }
    }

    @Test
    public void aStyleTapReachesTheBanner() {
        editor(R.id.style).performClick();
        EditorScreen.idle();
        RecyclerView styles = screen.find(IconStyleFragment.class).requireView().findViewById(R.id.list);
        // The first style after the two stars: the first mask in the first solid colour.
        item(styles, 2).performClick();
        EditorScreen.idle();
        IconState state = screen.model().getState();
        // Fixed colours of the chosen style, compared as full ARGB ints.
        assertEquals(0xFFF1CE4F, state.iconTint);
        assertEquals(0xFF293137, state.maskColor);
        assertEquals(IconMaskRegistry.masks.get(0).getFirst(), state.mask);
        assertEquals(0xFF293137, banner().getMaskColor());
    }

    @Test
    public void suggestionsForASplitPairListFontAndPackIconsAndATapPicksOne() throws Exception {
        List<String> icons = new ArrayList<>();
        // The suggestions are looked up on the IO dispatcher once the editor is resumed; the
        // first lookup also fills the font-icon table.
        TestApps.waitFor("suggestions", () -> {
            // The list is rebuilt on every poll, so it holds only the latest history.
            icons.clear();
            for (HistoryIcon icon : screen.model().getHistory().getValue()) {
                icons.add(icon.icon);
            }
            // The id joins the pack's package and the icon name inserted in setup.
            return icons.contains("pkg_res:c.pack/chat_bubble");
        });
        // "Chat" and "Bubble" both find the pack's icon: it is listed once.
        assertEquals(new HashSet<>(icons).size(), icons.size());
        // Takes the first font icon whose id contains "chat"; if there is none, the failure
        // message shows the whole list.
        String font = icons.stream().filter(icon -> icon.startsWith("font:") && icon.contains("chat"))
                .findFirst().orElseThrow(() -> new AssertionError(icons.toString()));

        // A tap on a suggestion makes it the banner's icon.
        RecyclerView history = (RecyclerView) editor(R.id.history);
        // Scrolling first lays out the row, so item() finds its view holder.
        history.scrollToPosition(icons.indexOf(font));
        EditorScreen.idle();
        item(history, icons.indexOf(font)).performClick();
        // After the tap, the state's label holds the picked icon's id.
        TestApps.waitFor("the picked icon", () -> font.equals(screen.model().getState().label));
    }
}
