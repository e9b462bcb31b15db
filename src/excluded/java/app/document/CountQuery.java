/*
 * Sends a count request for a location and a start time through the gateway's transport. The
 * response is then passed through a ResponseMapper and a CountResultHandler, both built from the
 * same location and time. Each call to get() builds a new request.
 */
package app.document;

import app.envelope.ResponseMapper;

import app.gateway.DocumentGateway;

import app.holder.GatewayHolder;

import app.locale2.MessageRouter;

import app.messages.CountRequest;

import app.messages.GeoPoint;

public final class CountQuery implements Vh.k {

    public final GatewayHolder holder;
    public final GeoPoint transformer;
    public final long since;

    public CountQuery(GatewayHolder holder, GeoPoint transformer, long since) {
        this.holder = holder;
        this.transformer = transformer;
        this.since = since;
    }

    @Override
    public final Object get() {
        GatewayHolder gatewayHolder = holder;
        DocumentGateway gateway = (DocumentGateway) gatewayHolder.gateway;
        long t = since;
        // The request's since field takes a Long, so the value is boxed here. The mapper and the
        // handler still receive t as a primitive.
        Long boxedSince = t;
        CountRequest request = new CountRequest();
        GeoPoint transformer = this.transformer;
        request.location = transformer;
        request.since = boxedSince;
        Sh.t_2 response = ((MessageRouter) gateway.client).transport.send(request);
        ResponseMapper mapper = new ResponseMapper(transformer, 1, t);
        response.getClass();
        Sh.t_2 mapped = Z2.g_2.x(new gi.i_2(response, mapper, 0));
        CountResultHandler handler = new CountResultHandler(gatewayHolder, transformer, t, 0);
        mapped.getClass();
        return Z2.g_2.x(new gi.i_2(mapped, handler, 0));
    }
}
