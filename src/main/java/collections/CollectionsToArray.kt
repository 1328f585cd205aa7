package collections

import java.util.Arrays

/**
 * Returns an array sized to the elements the iterator actually yields; size is only a first guess,
 * since the collection may change while it is copied.
 */
fun <T> Collection<T>.collectionToArray(): Array<T?> {
    val sz = this.size
    // Empty results share EMPTY_ARRAY through an unchecked cast.
    if (sz == 0) return EMPTY_ARRAY as Array<T?>

    val it = this.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY as Array<T?>

    var result: Array<T?> = arrayOfNulls<Any>(sz) as Array<T?>
    var i = 0

    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            } else {
                // grow by half when the collection holds more elements than its size reported
                val newSize = i * 3 + 1 ushr 1
                // The shift applies after the arithmetic, so i = 10 gives 31 ushr 1 = 15.
                if (newSize > i) {
                    result = Arrays.copyOf(result, newSize)
                } else {
                    // the new size overflowed; fall back to the largest supported length
                    if (i >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    result = Arrays.copyOf(result, Int.MAX_VALUE - 2)
                }
            }
        } else if (!it.hasNext()) {
            // The iterator ran out early, so the trailing unused slots are trimmed away.
            return Arrays.copyOf(result, i)
        }
    }
}

fun <T> Collection<T>.collectionToArray(array: Array<T?>): Array<T?>  {
    val sz = this.size
    if (sz == 0) {
        // A non-empty caller array gets null in slot 0 so the caller can see where the contents
        // end.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val it = this.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null // null-terminate
        return array
    }

    // The caller's array is reused when large enough; otherwise a new one keeps its component
    // type.
    var result: Array<T?> = (if (sz <= array.size) array
    else java.lang.reflect.Array.newInstance(array::class.java.componentType, sz)) as Array<T?>

    var i = 0

    while (true) {
        result[i++] = it.next()

        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            } else {
                // grow by half when the collection holds more elements than its size reported
                val newSize = i * 3 + 1 ushr 1
                if (newSize > i) {
                    result = Arrays.copyOf(result, newSize)
                } else {
                    // the new size overflowed; fall back to the largest supported length
                    if (i >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    result = Arrays.copyOf(result, Int.MAX_VALUE - 2)
                }
            }
        } else if (!it.hasNext()) {
            if (result === array) {
                // Only the slot after the last element is cleared; later slots keep their old
                // values.
                array[i] = null // null-terminate
                return array
            } else {
                return Arrays.copyOf(result, i)
            }
        }
    }
}

@JvmField
val EMPTY_ARRAY = emptyArray<Any>()
