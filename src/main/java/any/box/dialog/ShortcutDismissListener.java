/*
 * Marker with no members; the shortcut sheet checks on dismissal whether its activity implements
 * it.
 */
package any.box.dialog;

public interface ShortcutDismissListener {
}
