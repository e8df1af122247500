package k4;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Set;

/** Firebase's ComponentFactory under its shrunk name: makes a component from the dependencies in its container. */
public interface d_2 extends ComponentFactory<Object> {
    Object d(s_2 container);

    @Override
    default Object create(ComponentContainer container) {
        if (container instanceof s_2) return d((s_2) container);
        return d(new s_2() {
            @Override
            public <T> T get(Qualified<T> type) {
                return container.get(type);
            }

            @Override
            public <T> Set<T> setOf(Qualified<T> type) {
                return container.setOf(type);
            }

            @Override
            public <T> Provider<T> getProvider(Qualified<T> type) {
                return container.getProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
                return container.setOfProvider(type);
            }
        });
    }
}
