// Stand-in under the shrunk name n.n_2: kotlin.Unit, whose object the code reads as n_2.a.
package n;

import kotlin.Unit;

public final class n_2 {
    private n_2() {
    }

    /** Unit.INSTANCE. */
    public static final Unit a = Unit.INSTANCE;
}
