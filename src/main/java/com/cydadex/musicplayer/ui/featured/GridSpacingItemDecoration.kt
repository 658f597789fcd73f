/*
 * Sets per-item grid offsets for a RecyclerView that uses HomeAdapter and GridLayoutManager. Side
 * offsets come from the item's column; every item gets bottom spacing, and only first-row items
 * get top spacing. The view type decides which offsets apply.
 */
package com.cydadex.musicplayer.ui.featured

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.musicplayer.device.dpToPx

class GridSpacingItemDecoration(private val spacing: Int, private var edgeSpacing: Int) :
  RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val itemPosition = parent.getChildAdapterPosition(view)
    val adapter = parent.adapter as HomeAdapter
    val params = view.layoutParams as GridLayoutManager.LayoutParams
    val layoutManager = parent.layoutManager as GridLayoutManager
    val spanCount = layoutManager.spanCount
    val spanSize = layoutManager.spanSizeLookup.getSpanSize(itemPosition)
    // Turns a span index into a column index, e.g. spanCount 4, spanSize 2, spanIndex 2 gives
    // column 1 of 2.
    val spanIndex = params.spanIndex / spanSize
    val columnCount = spanCount / spanSize

    // outer edges get spacing plus edge spacing, inner edges only edge spacing
    val left = spacing * ((columnCount - spanIndex) / columnCount) + edgeSpacing
    val right = spacing * ((spanIndex + 1) / columnCount) + edgeSpacing

    val viewType = adapter.getItemViewType(itemPosition)

    // Types 2, 6 and 1 keep zero side offsets.
    when (viewType) {
      2, 6, 1 -> {
      }
      else -> {
        outRect.left = left
        outRect.right = right
      }
    }

    // Types 2, 6 and 3 keep zero vertical offsets.
    when (viewType) {
      2, 6, 3 -> {
      }
      else -> {
        if (itemPosition < spanCount) {
          // top edge
          outRect.top = spacing
        }

        // item bottom
        outRect.bottom = spacing
      }
    }
    // Runs last, so type 1 always gets this top value.
    if (viewType == 1) {
      // view type 1 gets an extra top space of 16dp.
      outRect.top = spacing + view.context.dpToPx(16f)
    }
  }
}
