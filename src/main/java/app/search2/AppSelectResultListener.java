/*
 * Handles the app picker's result for one split slot: it stores the picked package in that slot's
 * SplitBean, redraws the row and republishes the fragment's item list.
 */
package app.search2;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppSelectResultListener extends Lambda implements Function2 {
  public final SplitBean splitBean;
  public final SplitViewHolder holder;
  public final int position;

  public AppSelectResultListener(SplitBean splitBean, SplitViewHolder viewHolder, int pos) {
    super(2);
    this.splitBean = splitBean;
    this.holder = viewHolder;
    this.position = pos;
  }

  @Override public Object invoke(Object t1, Object t2) {
    String string = (String) t1;
    Bundle bundle = (Bundle) t2;
    // A Bundle without the "app" key gives null, and bindSplit then draws the slot as empty.
    String pkg = bundle.getString("app");
    SplitBean splitBean1 = this.splitBean;
    splitBean1.packageName = pkg;
    SplitViewHolder.bindSplit(splitBean1, this.position, this.holder);
    // The ViewModel is scoped to the holder's fragment, so other code using that fragment's store
    // sees the same apps LiveData; postValue hands the list to the main thread later.
    AppListViewModel viewModel = new ViewModelProvider(this.holder.fragment).get(AppListViewModel.class);
    MutableLiveData apps = viewModel.getApps();
    List items = this.holder.fragment.getModel().items;
    apps.postValue(items);
    return Unit.INSTANCE;
  }
}
