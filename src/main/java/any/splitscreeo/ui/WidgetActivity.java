/*
 * Reuses MainActivity's screen unchanged and adds the ShortcutDismissListener type.
 */
package any.splitscreeo.ui;

import any.box.dialog.ShortcutDismissListener;

public final class WidgetActivity extends MainActivity implements ShortcutDismissListener {}
