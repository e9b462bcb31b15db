package app.holder

/** The layout params of a list item: the RecyclerView's own, with the item's margins. */
typealias ItemLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams
