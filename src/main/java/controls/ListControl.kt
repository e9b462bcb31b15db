package controls

/**
 * A list on a screen that shows items of type [T]; the screen views hand these to their presenters.
 */
interface ListControl<T>
