// Stand-in for Anko commons (not served): the values of a SparseArray as a Sequence, in key order.
package org.jetbrains.anko.collections

import android.util.SparseArray

class SparseArraySequence<T>(private val array: SparseArray<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var index = 0

        override fun hasNext() = index < array.size()

        override fun next(): T = array.valueAt(index++)
    }
}
