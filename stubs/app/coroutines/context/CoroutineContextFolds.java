// Stands in for a library's internals that no job of this app reaches.
package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextFolds {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> combine = (acc, element) -> {
        CoroutineContext rest = acc.minusKey(element.getKey());
        return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, rest);
    };
}
