// Written from its caller (app.payment4.PageSyncer.buildComponent): what the component's factory provider gives.
package app.factory;

/**
 * Builds the components of a session (the page syncer hands it to its worker with the context):
 * the wallet's data the worker reads (app.payment4.Presenter: the accounts and the saved cards).
 */
public interface ComponentFactory extends app.payment4.Presenter {
}
