/*
 * Keeps one search LiveData per activity, holding pairs of page position and query text.
 */
package app.lanlatec.picker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.CommonUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IconSearchModel extends ViewModel {
  /**
   * Built by IconSearchLiveDataFactory, so the first value is page 0 with an empty query.
   */
  public final Lazy searchLiveData = CommonUtils.createLazyValue(IconSearchLiveDataFactory.INSTANCE);

  @NotNull
  public static final MutableLiveData<Pair<Integer, String>> getSearchLiveData(@NotNull FragmentActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // ViewModelProvider on the activity returns the same model to all fragments of that activity,
    // so every page that calls this observes one shared LiveData.
    ViewModel model = (new ViewModelProvider(activity)).get(
        (java.lang.Class)IconSearchModel.class);
    Intrinsics.checkNotNullExpressionValue(model, "providers.get(IconSearchModel::class.java)");
    return (MutableLiveData)((IconSearchModel)model).searchLiveData.getValue();
  }

}
