// Stands in for a library's internals that no job of this app reaches.
package app.coroutines.context

import kotlin.coroutines.CoroutineContext

typealias Element = CoroutineContext.Element
typealias Key<E> = CoroutineContext.Key<E>
