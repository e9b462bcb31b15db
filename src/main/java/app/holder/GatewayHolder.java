package app.holder;

/** Holds the server gateway a query sends its requests through. */
public final class GatewayHolder {
    public final Object gateway;

    public GatewayHolder(Object gateway) {
        this.gateway = gateway;
    }
}
