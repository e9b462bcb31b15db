package app.customer.list

/**
 * The adapter of the order summary's services list. The order summary screen makes it on first
 * use; nothing else is asked of it there.
 */
class ServicesAdapter
