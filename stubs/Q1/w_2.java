// Stand-in for facebook-core's GraphRequest (shortened Q1.w_2): the request's token, graph path, parameters, HTTP method and callback.
package Q1;

/**
 * One request to the Facebook graph API: its access token (a), graph path (b), parameters or
 * graph object (c), HTTP method (d) and the callback (e) told its response. Nothing sends it here.
 */
public class w_2 {
    public final Object a;
    public final String b;
    public final Object c;
    public final Object d;
    public final Object e;

    public w_2(Object accessToken, String graphPath, Object parameters, Object httpMethod, Object callback) {
        this.a = accessToken;
        this.b = graphPath;
        this.c = parameters;
        this.d = httpMethod;
        this.e = callback;
    }

    /** Sends the request and waits for its response; nothing is sent here, so there is none. */
    public Object d() {
        return null;
    }
}
