/*
 * One stateless Kotlin Function1 for the insetter library's apply-type DSL, so callers can reuse
 * INSTANCE instead of making a new one.
 */
package app.search2;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function that calls padding(false) on the InsetterApplyTypeDsl it receives.
 */
public final class TypeSetupLambda extends Lambda implements Function1 {
  public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

  @Override public Object invoke(Object t_) {
    InsetterApplyTypeDsl type = (InsetterApplyTypeDsl) t_;
    type.padding(false);
    // Returns Unit because the function's Kotlin type yields no value; super(1) in the constructor
    // declares the matching arity of one.
    return Unit.INSTANCE;
  }

  public TypeSetupLambda() {
    super(1);
  }
}
