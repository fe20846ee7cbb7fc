// Stand-in under the shrunk name n.s.c.r_2: kotlin.jvm.internal.Reflection, called statically.
package n.s.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class r_2 {
    private r_2() {
    }

    /** Reflection.getOrCreateKotlinClass(javaClass). */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Reflection.property1(reference). */
    public static KProperty1 a(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
