/*
 * Row holder for HistoryIconAdapter, which searches its containerView for the icon view.
 */
package any.box.shortcut;

import android.view.View;

import any.box.sheet.SheetViewHolder;

public final class IconViewHolder extends SheetViewHolder {
    public IconViewHolder(View view) {
        super(view);
    }
}
