// Written from its caller (app.accounts.RequestHelper.registerListener): a listener a store keeps under one key.
package app.requests;

/** A listener registered with a store (StoreHolder.listeners) under the key it listens to. */
public interface RequestListener {
}
