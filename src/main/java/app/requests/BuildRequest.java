/*
 * A request step whose payload comes from a RequestFactory and whose stream for a ConfigBundle is
 * chosen by kind. Kind 0 wraps a ready item list. Kind 1 assembles its own list from an
 * EchConfigScheme and returns a deferred LazyFetch that runs the list's steps when subscribed.
 * Kind 2 only holds the bytes. Kinds 0 and 2 hand CallableTask codes 6 and 7 to a callable source.
 */
package app.requests;

import app.cache.CallableTask;

import app.config2.ConfigBundle;

import app.rx.Observable;

import app.rx.sources.DeferredSource;
import app.rx.sources.CallableSource;

import app.requests.factory.RequestFactory;

import app.scheme.EchConfigScheme;

import app.util4.StringUtils;

import app.flow.FlowUtils;

import java.util.ArrayList;

public final class BuildRequest extends RequestTask {
    public final int kind;
    public final Object payload;

    public BuildRequest(ArrayList reqItems, RequestFactory reqFactory) {
        super();
        this.kind = 0;
        this.payload = reqFactory.build(reqItems);
    }

    @Override
    public final Observable transform(Object input) {
        ConfigBundle bundle = (ConfigBundle) input;
        switch (this.kind) {
            case 0:
                CallableTask callableTask = new CallableTask(this, 6);
                return FlowUtils.fromCallable(new CallableSource(callableTask));
            case 1:
                LazyFetch lazyFetch = new LazyFetch(this, bundle, 0);
                return FlowUtils.fromCallable(new DeferredSource(lazyFetch, 1));
            default:
                CallableTask task = new CallableTask(this, 7);
                return FlowUtils.fromCallable(new CallableSource(task));
        }
    }

    public BuildRequest(EchConfigScheme echCfg, RequestFactory reqFactory) {
        super();
        this.kind = 1;
        ArrayList<Object> items = new ArrayList<>();
        // A null scheme leaves the list empty, and LazyFetch turns an empty list into an empty
        // stream.
        if (echCfg != null) {
            // Steps are added in a fixed order: first a DNS lookup step when byDns is set, then a
            // step for non-empty pointers, then a byte step for a non-empty echConfig.
            if (echCfg.byDns) {
                items.add(new EmptyRequest());
            }

            if (StringUtils.isNotEmpty(echCfg.pointers)) {
                items.add(new BuildRequest(echCfg.pointers, reqFactory));
            }

            byte[] bArray = echCfg.echConfig;
            if (bArray != null && bArray.length > 0) {
                items.add(new BuildRequest(bArray));
            }
        }

        this.payload = reqFactory.build(items);
    }

    public BuildRequest(byte[] byteCfg) {
        super();
        this.kind = 2;
        this.payload = byteCfg;
    }

    /** What the request is built from (payload), under the name the loading tasks read it by. */
    public final Object getContent() {
        return payload;
    }
}
