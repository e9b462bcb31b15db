package items

/**
 * Marks a list row holder that shows a single content text view.
 */
interface ContentItemView
