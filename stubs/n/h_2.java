// Stand-in under the shrunk name n.h_2: the static helpers of the inline class kotlin.Result
// (constructor-impl, isFailure-impl), called statically by CommonUtils. Java cannot name those methods,
// so each does the same one-line work here.
package n;

import kotlin.Result;

public final class h_2 {
    private h_2() {
    }

    /** Result.constructor-impl(value): a successful Result is the value itself. */
    public static Object a(Object value) {
        return value;
    }

    /** Result.isFailure-impl(result). */
    public static boolean c(Object result) {
        return result instanceof Result.Failure;
    }
}
