package app.phone2;

import Sh.t_2;
import net.rentarex.NetworkRequest2;

/** The HTTP client the request executors send through: execute gives the response of one request as a single. */
public interface HttpClient {

    /** Sends the request when the single is subscribed; the single ends with its response or an error. */
    t_2 execute(NetworkRequest2 request);
}
