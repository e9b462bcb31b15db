package app.transactions

/**
 * Marks a view holder that shows one filter chip (icon and label) of a chip row.
 */
interface ChipBinder
