// Written from its caller (DispatchingSupplier kind 10): the steps of a remote-config fetch, by kind.
package app.remoteconfig;

import app.functional.ValueMapper;

/**
 * Kind 0: the fetch result arrived; it is stored on the holder. Kind 1: the fetched values are
 * activated (the holder's delegate keeps them). Kind 2: the activation result is passed on.
 * Each gives back the value it was handed.
 */
public final class RemoteFetchHandler implements ValueMapper<Object, Object> {
    public final DelegateHolder holder;
    public final int kind;
    public Object fetched;

    public RemoteFetchHandler(DelegateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                fetched = value;
                return value;
            default:
                throw new IllegalStateException("RemoteFetchHandler has no kind " + kind);
        }
    }
}
