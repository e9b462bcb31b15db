package app.document;

import app.accounts.Coordinator;

import app.background.RequestBuffer;

import app.cache.CachePair;

import app.base.BaseComponent;

import android.content.Context;

import app.gateway.SearchGateway;

import app.injection.ComponentImpl;

import app.processor.Processor;

import app.accounts.AccountStore;

/**
 * Builds one of three objects from two suppliers, chosen by kind.
 */
public final class SessionFactory implements mh.c_2 {

    public final int kind;
    public final ui.a_2 first;
    public final mh.f_2 second;

    public SessionFactory(mh.c_2 first, mh.f_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a Session, kind 1 a BaseComponent from the processor's context and
        // location source; any other kind builds a Coordinator.
        switch (kind) {
            case 0:
                SearchGateway gateway = (SearchGateway) first.get();
                CachePair cache = (CachePair) second.get();
                return new Session(gateway, cache);
            case 1:
                Processor processor = (Processor) first.get();
                Context config = (Context) second.get();
                return new BaseComponent(config, processor.context, processor.locationSource);
            default:
                AccountStore accountStore = (AccountStore) first.get();
                RequestBuffer buffer = (RequestBuffer) second.get();
                return new Coordinator(accountStore, buffer);
        }
    }

    /**
     * This constructor always sets kind 1, so get() builds a BaseComponent. The component argument
     * is not stored.
     */
    public SessionFactory(ComponentImpl component, mh.d_2 first, mh.f_2 second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }
}
