package viewholder

/** A list's row maker whose rows can be swiped away, showing a drawable under the row meanwhile. */
interface ListHolder {
    val underSwipeDrawableRes: Int
}
