/*
 * Base for one list row. It supplies the layout id, the parent used for inflation and fixed row
 * layout params. It also gets a callback once its view is inflated, and binds data by position.
 */
package app.ui.holder.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 列表项视图，加载的布局使用宽 MATCH_PARENT、高 WRAP_CONTENT 的布局参数
 *
 * @param <D> 绑定数据的类型
 */
public abstract class ItemView<D> {

  /**
   * Null until BaseViewHolder inflates the layout, then holds that view for every later holder.
   */
  public View inflatedView;

  /**
   * Its context is the one used to inflate the layout.
   */
  public final View parentView;

  public final RecyclerView.LayoutParams layoutParams;

  public ItemView(View parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    parentView = parent;
    layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT);
    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.MATCH_PARENT);
  }

  /** 返回布局id */
  public abstract int getLayoutId();

  /**
   * 布局加载完毕
   */
  public void onViewInflated(View view) {
    // The default does nothing beyond the null check; subclasses can override it to look up child
    // views once.
    Intrinsics.checkNotNullParameter(view, "view");
  }


  /**
   * 绑定数据
   * @param data 数据对象
   * @param position 对应 position
   */
  public abstract void bind(D data, int position);
}
