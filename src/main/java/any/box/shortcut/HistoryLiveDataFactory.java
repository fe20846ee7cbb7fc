/*
 * Singleton factory for the history LiveData that starts it with an empty ArrayList, so
 * getHistory().getValue() is non-null from the start.
 */
package any.box.shortcut;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryLiveDataFactory extends Lambda implements Function0 {
    public final static HistoryLiveDataFactory instance = new HistoryLiveDataFactory();

    public HistoryLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(new ArrayList());
    }
}
