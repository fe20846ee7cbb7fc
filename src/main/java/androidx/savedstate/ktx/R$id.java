/*
 * Exposes the generated id constant for the view-tree saved-state registry owner.
 */
package androidx.savedstate.ktx;

public final class R$id {
   public static final int view_tree_saved_state_registry_owner = 2131296807;
}
