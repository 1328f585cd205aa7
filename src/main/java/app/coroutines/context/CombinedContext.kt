/*
 * Stores a coroutine context as a left-leaning chain of nodes, each holding one element and the
 * context built before it, with the newest element at the head. Lookups walk from the head toward
 * the tail. fold visits the elements oldest to newest. minusKey rebuilds only the nodes above the
 * removed element. Equality ignores order: two chains are equal when they have the same length and
 * every element of one is found by key in the other.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Loops instead of recursing, so long chains do not deepen the stack; once the tail is
            // not a combined node, that plain element or context answers the lookup itself.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)


    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps the same instance; a tail that shrank
            // to empty collapses the node to its lone element, e.g. removing A from [A, B] yields
            // just B.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Number of elements in the chain; a combined context always holds at least two.
    private fun size(): Int {
        var count = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: return count
            count++
        }
    }

    private fun containsElement(element: Element): Boolean = get(element.key) == element

    // True when every element of the given context is also found in this one.
    private fun contains(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return containsElement(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.contains(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(this, CoroutineContextFolds.combine)
}
