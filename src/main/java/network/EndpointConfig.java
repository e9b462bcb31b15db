package network;

import transport.HttpProtocol;

/**
 * How an endpoint is reached: the protocol its requests use (HTTPS unless set otherwise).
 */
public final class EndpointConfig {
    public HttpProtocol protocol = HttpProtocol.HTTPS;
}
