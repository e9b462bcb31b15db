// Written from its caller (DispatchingSupplier kind 7): the payment helper's services, read for their session source.
package app.services;

/** Holds the session source the wallet payment step reads. */
public class ServiceBundleHolder {
    public Object source;

    public ServiceBundleHolder(Object source) {
        this.source = source;
    }
}
