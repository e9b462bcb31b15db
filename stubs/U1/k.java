package U1;

import java.util.Timer;

/**
 * Stand-in for facebook-core's ViewIndexer (shortened U1.k): its indexing timer c, the digest d of the
 * last tree sent, and b(request, digest), which sends a tree and remembers its digest.
 */
public class k {
    public static final String e = "ViewIndexer";

    public Timer c;
    public String d;
    /** The last request sent by b. */
    public Object lastRequest;

    public void b(Object request, String digest) {
        lastRequest = request;
        d = digest;
    }
}
