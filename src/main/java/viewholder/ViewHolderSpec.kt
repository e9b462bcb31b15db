package viewholder

/**
 * How a swipeable list makes its rows: the row layout, the drawable under a row being swiped, and
 * the holder function. The same as ListHolderInitializer.
 */
typealias ViewHolderSpec = ListHolderInitializer
