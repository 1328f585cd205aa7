// Stands in for the Kotlin standard library's SynchronizedLazyImpl under the name the app imports: hands on to kotlin-stdlib's lazy(), which runs the initializer once, under a lock.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements Lazy {
    private final kotlin.Lazy delegate;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }
}
