/*
 * Concrete holder that adds nothing to BaseViewHolder's constructor or state.
 */
package app.ui.holder;

import app.ui.holder.item.ItemView;

public final class SimpleViewHolder<T> extends BaseViewHolder<T> {

  public SimpleViewHolder(ItemView<? super T> iView) {
    super(iView);
  }
}
