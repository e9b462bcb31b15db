// Written from its callers (lead decision): the scope a component's long-lived work runs in, as an empty type.
package app.scope;

/** The scope a component's long-lived work (the payment client's requests) runs in. */
public interface Scope {
}
