// Written from its callers (app.adapter.ServiceAdapter.request): the body of a request sent through the application holder.
package request;

/** A request body: its kind, its text and an optional extra part. */
public final class RequestBlock {
    public final int kind;
    public final String text;
    public final Object extra;

    public RequestBlock(int kind, String text, Object extra) {
        this.kind = kind;
        this.text = text;
        this.extra = extra;
    }
}
