package app.search2;

import k.a.a.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function that calls a(false) on the f it receives.
 */
public final class TypeSetupLambda extends Lambda implements Function1 {
  public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

  @Override public Object invoke(Object t_) {
    f type = (f) t_;
    type.a(false);
    return Unit.INSTANCE;
  }

  public TypeSetupLambda() {
    super(1);
  }
}
