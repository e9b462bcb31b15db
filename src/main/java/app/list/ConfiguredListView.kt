package app.list

/**
 * The list adapter a list view is configured with: the same class as HeaderAdapter (item count in
 * b(), locate and getFlatPosition between sections and flat positions), under the name the list
 * controllers use.
 */
typealias ConfiguredListView = HeaderAdapter
