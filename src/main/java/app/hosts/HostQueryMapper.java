/*
 * Turns a lookup result, an HttpHeader pairing a list of host names with a HostRecord, into a
 * Single. Each name becomes a HostAddress and passes through a kind-1 mapper. That mapper runs an
 * ActionRunnable with the owner's HostConfig as a Completable and then emits the address. The
 * per-address results are reduced by DispatchingFunction(11) and CallableAdapter mode 0 into a
 * Single, which CallbackAdapter, holding the HostRecord, transforms last.
 */
package app.hosts;

import app.rx.Observable2;

import app.rx.Single2;

import app.functional.ValueMapper;

import app.dispatch8.DispatchingFunction;

import events.CallbackAdapter;

import app.weather.ActionRunnable;

import app.completable.FunctionWrapper;

import app.flow.FlowUtils;

import app.http.HttpHeader;

import host.HostAddress;

import app.observableops.ObservableTransform;

import app.singles.SingleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable2 mapper whose behaviour depends on kind: 0 expands a host list, any other value registers
 * one address.
 */
public final class HostQueryMapper implements ValueMapper {
    public final int kind;
    public final HostProvider owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Expands the resolved host names into addresses and runs each one through kind 1.
                final HttpHeader httpHeader = (HttpHeader) obj;
                // The raw list's elements are cast to String in the loop, so a non-String element
                // throws ClassCastException.
                List list = (List) httpHeader.first;
                final HostRecord hostRecord = (HostRecord) httpHeader.second;
                ArrayList arrayList = new ArrayList();
                for (String str : (List<String>) list) {
                    HostAddress hostAddress = new HostAddress();
                    // Every address starts with port -1 and the resolved name as its host.
                    hostAddress.port = -1;
                    hostAddress.host = str;
                    arrayList.add(hostAddress);
                }
                Observable2 observable2Flatten = Observable2.fromIterable(arrayList);
                // A single kind-1 mapper with the same owner handles every address in this stream.
                HostQueryMapper hostQueryMapper = new HostQueryMapper(this.owner, 1);
                // getClass() is used here only as a null check before the stream is used.
                observable2Flatten.getClass();
                Observable2 resolvedObservable = FlowUtils.wrapObservable(new ObservableTransform(observable2Flatten, hostQueryMapper, 2));
                DispatchingFunction dispatchingFunction = new DispatchingFunction(11);
                resolvedObservable.getClass();
                Single2 listSingle = FlowUtils.wrapSingle(new app.rxops.CallableAdapter(FlowUtils.wrapObservable(new ObservableTransform(resolvedObservable, dispatchingFunction, 3)), 0));
                CallbackAdapter callbackAdapter = new CallbackAdapter(hostRecord, 11);
                listSingle.getClass();
                return FlowUtils.wrapSingle(new SingleTransform(listSingle, callbackAdapter, 1));
            default:
                final HostAddress hostAddress2 = (HostAddress) obj;
                final HostConfig hostConfig = this.owner.config;
                hostConfig.getClass();
                ActionRunnable actionRunnable = new ActionRunnable(6, hostConfig, hostAddress2);
                // The address is emitted only after the completable built from the config and
                // address completes.
                return FlowUtils.wrapCompletable(new FunctionWrapper(actionRunnable, 2)).andThen(Single2.just(hostAddress2));
        }
    }

    public HostQueryMapper(HostProvider hostProvider, int i) {
        this.kind = i;
        this.owner = hostProvider;
    }
}
