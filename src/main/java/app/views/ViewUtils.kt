package app.views

/**
 * Base of the small value holders of the view layer.
 */
open class ViewUtils
