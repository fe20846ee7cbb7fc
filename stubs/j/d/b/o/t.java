// Stand-in under the shrunk name j.d.b.o.t: the Dep key of firebase-components' CycleDetector (a private nested
// class, not reachable by name): an interface class and whether it is provided as a set (b). Two keys are equal
// when both parts are.
package j.d.b.o;

public final class t {
    private final Class<?> anInterface;
    /** Whether the interface is provided into a set, so several components may provide it. */
    public final boolean b;

    /** The third argument is the unused marker of the original's synthetic constructor. */
    public t(Class<?> anInterface, boolean set, Object unused) {
        this.anInterface = anInterface;
        b = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof t) {
            t dep = (t) obj;
            return dep.anInterface.equals(anInterface) && dep.b == b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= anInterface.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(b).hashCode();
        return h;
    }
}
