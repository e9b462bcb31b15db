package app.coordinator

/** The layout params of a coordinator child: the CoordinatorLayout's own, with the child's behavior. */
typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
