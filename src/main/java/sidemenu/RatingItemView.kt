package sidemenu

/** A side-menu row that shows the passenger's rating. */
interface RatingItemView
