/*
 * Mutable preview settings for the icon being edited, shared through LanlaTecViewModel and changed
 * in place by update blocks; colors are ARGB ints, and the label and mask setters reject null.
 */
package any.box.shortcut;

import kotlin.jvm.internal.Intrinsics;

final public class IconState {
    public float scale = 0.8f;
    public float alpha = 1f;
    public float softness = 0.08f;
    public int iconTint = 0xffffffff;
    public int maskColor = 0xff2e1e11;
    public int highlightColor = 0xffe88b3b;
    public String mask = "mask_null";
    public String label = "";
    public boolean tinted = true;

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setMask(String mask) {
        Intrinsics.checkNotNullParameter(mask, "<set-?>");
        this.mask = mask;
    }
}
