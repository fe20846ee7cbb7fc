// Stand-in under the shrunk name j.d.b.o.c: the factory lambda of firebase-components' Component.intoSet(value,
// type) (not reachable by name): a ComponentFactory that always returns the given value.
package j.d.b.o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class c<T> implements ComponentFactory<T> {
    private final T value;

    public c(T value) {
        this.value = value;
    }

    @Override
    public T create(ComponentContainer container) {
        return value;
    }
}
