/*
 * Updates an IconState so it names a font icon: the label becomes font: plus the stored name, and
 * tinting is switched on.
 */
package app.lanlatec.font.flow;

import app.icon.fetch.IconPrefixes;
import any.box.shortcut.IconState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IconNameUpdater extends Lambda implements Function1 {
  public final String iconName;

  public IconNameUpdater(String name) {
    super(1);
    this.iconName = name;
  }

  public Object invoke(Object state) {
    // The untyped Function1 entry casts its argument, delegates, and returns Unit as Kotlin
    // callers expect.
    this.invoke((IconState)state);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull IconState state) {
    Intrinsics.checkNotNullParameter(state, "$this$updateIcon");
    String name = this.iconName;
    state.setLabel("font:" + name);
    state.tinted = true;
  }
}
