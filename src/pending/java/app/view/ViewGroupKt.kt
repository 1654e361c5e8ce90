/*
 * Exposes a ViewGroup's children as a lazy sequence; each pass uses a new index-based iterator
 * that reads childCount live.
 */
package app.view

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> {
    return object : Sequence<View> {
        override fun iterator() = childIterator(this@children)
    }
}

fun childIterator(parent: ViewGroup): MutableIterator<View> {
    return object : MutableIterator<View> {
        var index = 0

        override fun next() = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()

        override fun hasNext() = index < parent.childCount

        override fun remove() {
            // Steps the index back while removing, so the following child isn't skipped.
            parent.removeViewAt(--index)
        }
    }
}
