package any.box.shortcut;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import n.Lazy;
import n.Unit;
import n.s.b.Function1;
import n.s.c.Intrinsics;

final public class LanlaTecViewModel extends ViewModel {
    /**
     * Each value is created lazily on first access and then reused.
     */
    public final Lazy state = h.v.p0.a(IconStateFactory.instance);
    public final Lazy previewData = h.v.p0.a(PreviewLiveDataFactory.instance);
    public final Lazy historyData = h.v.p0.a(HistoryLiveDataFactory.instance);

    public final MutableLiveData<ArrayList<HistoryIcon>> getHistory() {
        return (MutableLiveData) this.historyData.getValue();
    }

    /**
     * Applies the block to the single shared state and then posts that same object, so observers
     * receive the mutated instance.
     */
    public final void updatePreview(Function1<? super IconState, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        IconState state = getState();
        block.invoke(state);
        MutableLiveData<IconState> data = getPreviewData();
        data.postValue(state);
    }

    public final MutableLiveData<IconState> getPreviewData() {
        return (MutableLiveData) this.previewData.getValue();
    }

    public final IconState getState() {
        return (IconState) this.state.getValue();
    }
}
