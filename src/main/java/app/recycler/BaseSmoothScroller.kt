// The code's name for the list's smooth scroller: any RecyclerView smooth scroller, as the paging list starts it.
package app.recycler

import androidx.recyclerview.widget.RecyclerView

typealias BaseSmoothScroller = RecyclerView.SmoothScroller
