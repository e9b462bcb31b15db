package completion

/** Tells whether the courier has completed the order. */
class OrderCompletion(val completed: Boolean)
