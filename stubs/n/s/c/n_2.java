// Stand-in under the shrunk name n.s.c.n_2: kotlin.jvm.internal.PropertyReference1Impl, the property
// reference the code builds to hand to Reflection.property1.
package n.s.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class n_2 extends PropertyReference1Impl {
    public n_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
