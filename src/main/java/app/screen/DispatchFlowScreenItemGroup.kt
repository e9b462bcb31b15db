package app.screen

/** A group of the items the dispatch flow screen shows. */
interface DispatchFlowScreenItemGroup
