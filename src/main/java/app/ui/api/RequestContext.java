// Written from its caller (app.accounts.RequestHelper.onUploadResult): the context a store transaction runs in.
package app.ui.api;

/** A transaction context of the upload store; writable when the transaction changes rows. */
public final class RequestContext {
    public final boolean writable;

    public RequestContext(boolean writable) {
        this.writable = writable;
    }
}
