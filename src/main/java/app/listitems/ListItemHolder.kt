package app.listitems

/**
 * Marks a view holder as one that shows a plain item row of a list.
 */
interface ListItemHolder
