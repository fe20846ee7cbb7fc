/*
 * Singleton that creates the preview LiveData with no initial value, so observers get nothing
 * until updatePreview posts the first IconState.
 */
package any.box.shortcut;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewLiveDataFactory extends Lambda implements Function0 {
    public final static PreviewLiveDataFactory instance = new PreviewLiveDataFactory();

    public PreviewLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
