/*
 * Returns a new, empty MutableLiveData on each invocation; AppListViewModel uses it as the factory
 * for its lazy apps value.
 */
package app.search2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewLiveDataFactory extends Lambda implements Function0 {
    public static final NewLiveDataFactory INSTANCE = new NewLiveDataFactory();

    public NewLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

}
