/*
 * Callback for a click on a view inside a list row, with the row view, its item and its position.
 */
package listener

import android.view.View

interface OnItemChildClickListener<T> {
    fun onItemChildClick(itemView: View, view: View, item: T, position: Int)
}
