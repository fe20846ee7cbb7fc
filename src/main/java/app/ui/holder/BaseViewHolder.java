/*
 * Builds a RecyclerView holder whose item view comes from an ItemView. The ItemView inflates its
 * layout once and caches it. The holder keeps the ItemView so that data can later be bound through
 * it.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.item.ItemView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView.ViewHolder
 *
 * @param <T> 数据和类型
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  public final ItemView<T> viewInterface;

  /**
   *  RecyclerView.ViewHolder Constructor
   * @param iView ItemView
   */
  public BaseViewHolder(ItemView<? super T> iView) {
    // The superclass needs the view before any instance field exists, so inflation runs in a
    // static helper inside the super argument.
    super(inflateItemView(iView));
    // Unchecked cast from ItemView<? super T>; bind still accepts any T, because the real type
    // parameter is T or a supertype of it.
    viewInterface = (ItemView<T>) iView;
  }

  // 首次使用时加载布局，并保存在 ItemView 中
  private static <T> View inflateItemView(ItemView<? super T> iView) {
    Intrinsics.checkNotNullParameter(iView, "iView");
    // Inflates only on the first call; later holders built from the same ItemView get the same
    // cached View.
    if (iView.inflatedView == null) {
      View view = View.inflate(iView.parentView.getContext(), iView.getLayoutId(), null);
      // Inflating with a null root leaves the view without layout params, so the ItemView's
      // MATCH_PARENT by WRAP_CONTENT params are set here.
      view.setLayoutParams(iView.layoutParams);
      Intrinsics.checkNotNull(view);
      iView.inflatedView = view;
      Intrinsics.checkNotNull(view);
      iView.onViewInflated(view);
    }

    View inflateView = iView.inflatedView;
    Intrinsics.checkNotNull(inflateView);
    return inflateView;
  }
}
