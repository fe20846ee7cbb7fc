package app.search2;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyInsetsAction extends Lambda implements Function1 {
    public static final ApplyInsetsAction INSTANCE = new ApplyInsetsAction();

    public ApplyInsetsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InsetterDsl applyInsetsDsl = (InsetterDsl) obj;
        // Applies the insetter DSL with the positional flags and the mask 216 selecting default
        // parameters. The inset types come from InsetTypeAction.
        InsetterDsl.a(applyInsetsDsl, false, true, true, false, false, true, false, false, InsetTypeAction.INSTANCE, 216);
        return Unit.INSTANCE;
    }

}
