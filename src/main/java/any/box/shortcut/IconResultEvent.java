/*
 * Callback that copies the int stored under "color" in the captured Bundle into an IconState's
 * iconTint. Bundle.getInt yields 0 when the key is missing.
 */
package any.box.shortcut;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconResultEvent extends Lambda implements Function1 {
    public final Bundle $bundle;

    public IconResultEvent(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        IconState iconState = (IconState) obj;
        iconState.iconTint = this.$bundle.getInt("color");
        return Unit.INSTANCE;
    }
}
