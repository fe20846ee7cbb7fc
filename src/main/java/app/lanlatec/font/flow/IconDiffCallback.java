/*
 * Tells the paging adapter how to compare IconFont items when new data arrives: item identity uses
 * whole-object equality, while content equality compares only the iconId strings.
 */
package app.lanlatec.font.flow;

import androidx.recyclerview.widget.DiffUtil;

import app.icon.db.IconFont;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IconDiffCallback extends DiffUtil.ItemCallback<IconFont> {

  @Override
  public boolean areItemsTheSame(@NotNull IconFont oldItem, @NotNull IconFont newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Intrinsics.areEqual is a null-safe equals, so this delegates to IconFont.equals.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areContentsTheSame(@NotNull IconFont oldItem, @NotNull IconFont newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem.iconId, newItem.iconId);
  }
}
