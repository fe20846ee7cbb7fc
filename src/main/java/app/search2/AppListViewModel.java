/*
 * Holds the list of app slots in LiveData that is created lazily on first access, so every caller
 * of getApps on one ViewModel shares a single instance.
 */
package app.search2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support.CommonUtils;

import java.util.List;

import kotlin.Lazy;

public final class AppListViewModel extends ViewModel {


    public final MutableLiveData<List<SplitBean>> getApps() {
        return (MutableLiveData<List<SplitBean>>) apps.getValue();
    }

    public final Lazy apps = CommonUtils.createLazyValue(NewLiveDataFactory.INSTANCE);

}
