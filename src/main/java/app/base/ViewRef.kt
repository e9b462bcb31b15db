package app.base

/**
 * A reference to a view that a presenter works with.
 */
interface ViewRef
