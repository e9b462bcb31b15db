// Written from its callers (app.dispatch.DispatchingSupplier kind 8): the owner of a searchable marker list (a map of items filtered by a query).
package wallet;

/** Owns the marker list that a query filters; the lookup needs nothing else from it. */
public class MarkerGrouper {
}
