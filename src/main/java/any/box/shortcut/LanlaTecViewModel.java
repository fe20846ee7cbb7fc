/*
 * Activity-scoped holder of the icon editor's state: one IconState, a preview LiveData and a
 * history LiveData, each created lazily on first access.
 */
package any.box.shortcut;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.support.CommonUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class LanlaTecViewModel extends ViewModel {
    private final Lazy state = CommonUtils.createLazyValue(IconStateFactory.instance);
    private final Lazy previewData = CommonUtils.createLazyValue(PreviewLiveDataFactory.instance);
    public final Lazy historyData = CommonUtils.createLazyValue(HistoryLiveDataFactory.instance);

    public final MutableLiveData<ArrayList<HistoryIcon>> getHistory() {
        return (MutableLiveData) this.historyData.getValue();
    }

    public final void updatePreview(Function1<? super IconState, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        IconState state = getState();
        // The block mutates the single shared IconState in place, and that same object is posted,
        // so observers receive one instance each time, never a copy.
        block.invoke(state);
        MutableLiveData<IconState> data = getPreviewData();
        // postValue works from any thread; if several posts happen before the main thread runs,
        // only the last value is delivered.
        data.postValue(state);
    }

    public final MutableLiveData<IconState> getPreviewData() {
        return (MutableLiveData) this.previewData.getValue();
    }

    public final IconState getState() {
        return (IconState) this.state.getValue();
    }
}
