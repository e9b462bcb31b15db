/*
 * Hands out one of four objects held by the Route, chosen by kind. Kind 0 gives its context as a
 * Cache, kind 1 its items, kind 2 its listeners and any other kind its routeComputer, the last two
 * both as ApiClient. Each value goes through X2.a_2.e before it is returned.
 */
package app.provider2;

import events.Cache;

import app.items.ItemsHandler;

import app.listener.ApiClient;

import app.route.Route;

public final class ComponentProvider implements dagger.internal.Factory, di.provider.ProviderBinding {

    public final int kind;
    public final Route container;

    public ComponentProvider(Route container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Cache context = (Cache) container.context;
                    X2.a_2.e(context);
                    return context;
                }
            case 1:
                {
                    ItemsHandler handler = (ItemsHandler) container.items;
                    X2.a_2.e(handler);
                    return handler;
                }
            case 2:
                {
                    ApiClient listenerFactory = (ApiClient) container.listeners;
                    X2.a_2.e(listenerFactory);
                    return listenerFactory;
                }
            // Every kind above 2, and any negative kind, lands here.
            default:
                {
                    ApiClient listenerFactory = (ApiClient) container.routeComputer;
                    X2.a_2.e(listenerFactory);
                    return listenerFactory;
                }
        }
    }
}
