/*
 * Drives the add-to-home editor through EditorScreen, which is opened for the apps One and Two
 * before each test and closed after it. The tests check several things. The banner's starting
 * label, mask and state are checked first. Recreating the activity must leave one child fragment
 * in the editor. Pinning must yield one pinned shortcut and the result sheet. An edited label must
 * reach the pinned shortcut, while an empty one disables confirming. Without pin support, the
 * legacy install broadcast must be sent.
 */
package any.box.shortcut;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import any.box.c.R;
import any.box.shortcut.create.IconView;
import any.splitscreeo.TestApps;
import any.splitscreeo.ui.MainActivity;
import app.shortcut.result.ResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add to home: the editor opens on the split pair, the label is edited, the shortcut is pinned. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateShortcutDialogTest {
    private EditorScreen screen;

    @Before
    public void openEditor() {
        screen = new EditorScreen("One", "Two");
    }

    @After
    public void closeEditor() {
        screen.close();
    }

    @Test
    public void addToHomeOpensTheEditorOnThePairsLabel() {
        assertNotNull(screen.find(CreateShortcutDialog.class));
        assertEquals("One&Two", ((TextView) screen.banner(R.id.text_label)).getText().toString());
        IconView icon = (IconView) screen.banner(R.id.icon);
        assertEquals("MASK_SPLIT0", icon.getMaskId());
        // The state's label field is expected to hold a file: string here, not the display text
        // checked on the banner.
        assertTrue(screen.model().getState().label.startsWith("file:"));
    }

    @Test
    public void aRecreatedEditorHoldsOneEditorFragment() {
        // recreate() rebuilds the activity and restores its fragments; after idling, the editor
        // must hold exactly one child, not a restored one plus a newly added one.
        MainActivity activity = screen.controller.recreate().get();
        EditorScreen.idle();

        CreateShortcutDialog editor = TestApps.find(activity, CreateShortcutDialog.class);
        assertEquals(1, editor.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void pinningShowsTheResultScreen() {
        screen.banner(R.id.add_to_home).performClick();
        // Advances the main looper by three seconds of fake time, so tasks posted with delays up
        // to that long run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        List<ShortcutInfo> pinned = screen.activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // Only the action of the pinned intent is checked, not its extras.
        assertEquals("ACTION_WRAPPER", pinned.get(0).getIntent().getAction());
        ResultFragment result = screen.find(ResultFragment.class);
        assertNotNull(result);
        assertEquals("One&Two", ((TextView) result.requireView().findViewById(R.id.label)).getText().toString());
    }

    @Test
    public void anEditedLabelIsPinnedAndAnEmptyOneIsRefused() {
        screen.banner(R.id.label_edit).performClick();
        EditorScreen.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.label);
        assertEquals("One&Two", input.getText().toString());
        // An empty label must disable the positive button; no click is tried while it is disabled.
        input.setText("");
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        input.setText("Both");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditorScreen.idle();

        // Pinning after the dialog closes shows that the edited label, not the pair's label, is
        // what gets pinned.
        screen.banner(R.id.add_to_home).performClick();
        EditorScreen.idle();
        ShortcutInfo pinned = screen.activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Both", pinned.getShortLabel().toString());
    }

    @Test
    public void withoutPinSupportAHiddenLabelGoesOutAsALegacyInstall() {
        // With pinning reported as unsupported, the add goes out as an INSTALL_SHORTCUT broadcast
        // instead.
        shadowOf(screen.activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        // Clicking label_enable hides the label, which then goes out as a single space in
        // EXTRA_SHORTCUT_NAME.
        screen.banner(R.id.label_enable).performClick();
        screen.banner(R.id.add_to_home).performClick();
        EditorScreen.idle();

        // The first broadcast that the application sent is taken as the install.
        Intent install = shadowOf(screen.activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals(" ", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(screen.find(ResultFragment.class));
    }
}
