// Stand-in under the shrunk name j.d.b.o.s: the ComponentNode of firebase-components' CycleDetector (a private
// nested class, not reachable by name): one component with the nodes it depends on (b) and the nodes that
// depend on it (c).
package j.d.b.o;

import com.google.firebase.components.Component;

import java.util.HashSet;
import java.util.Set;

public final class s {
    /** The component. */
    public final Component<?> a;
    /** Nodes this component depends on. */
    public final Set<s> b = new HashSet<>();
    /** Nodes that depend on this component. */
    public final Set<s> c = new HashSet<>();

    public s(Component<?> component) {
        a = component;
    }

    /** ComponentNode.isRoot(): no other node depends on this one. */
    public boolean a() {
        return c.isEmpty();
    }
}
