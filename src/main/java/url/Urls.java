package url;

import net.rentarex.NetworkRequest2;

/** Parses a server URL ("wss://host:port/path") into the request target the connection uses. */
public final class Urls {
    private Urls() {
    }

    public static NetworkRequest2 parse(String url) {
        return NetworkRequest2.fromUrl(url);
    }
}
