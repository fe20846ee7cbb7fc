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
        // Applies the insetter DSL for the navigation bars, status bars and display cutout; what
        // the insets do comes from TypeSetupLambda.
        applyInsetsDsl.type(false, true, true, false, false, true, false, false, TypeSetupLambda.INSTANCE);
        return Unit.INSTANCE;
    }

}
