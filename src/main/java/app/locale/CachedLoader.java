/*
 * Supplies the result for one requested page of notifications. It skips the request while the
 * owner is loading or the page is not past lastPage. It reuses the owner's cached result when the
 * state shows it is usable. Otherwise it installs a fresh cache and chains a page request through
 * it into owner callbacks.
 */
package app.locale;

import app.api2.PageRequest;
import app.checkout3.CallbackWrapper;
import app.flow.FlowUtils;
import app.functional.ValueSupplier;
import text.appearance.Mapper;
import app.observers.ObserverConsumer;
import app.rx.maybeops.EmptySupplierHolder;
import operators.SupplierWrapper;
import app.rx.singleops.FlatMapOperator;
import app.subjects.CachedResult;

public final class CachedLoader implements ValueSupplier
{
    public final int page;

    public final AccountsState owner;

    @Override
    public final Object get()
    {
        // For example, with lastPage 2, pages 0 to 2 get the empty result and page 3 proceeds.
        if(!(owner.loading) && page > owner.lastPage)
        {
            CachedResult cache;
            PageRequest request;
            cache = owner.cache;
            if(cache != null)
            {
                // Taken together, the two checks reuse the cache whenever its state is not
                // EMPTY_ARRAY. With state EMPTY_ARRAY they would need the subscription both set
                // and unset, so a new cache is built.
                if(cache.state.get() != CachedResult.EMPTY_ARRAY || cache.subscription != null)
                {
                    if(owner.cache.state.get() != CachedResult.EMPTY_ARRAY || owner.cache.subscription == null)
                    {
                        return owner.cache;
                    }
                }
            }
            // The new cache is stored on the owner before the request goes out, so later calls see
            // it rather than the old one.
            owner.cache = new CachedResult();
            request = new PageRequest();
            request.page = page;
            // The transport reply first goes through ObserverConsumer tied to the new cache, then
            // through CallbackWrapper with owner and page, and finally is wrapped with Mapper(1).
            return FlowUtils.singleFromSupplier(new SupplierWrapper(7, FlowUtils.createSingle(new FlatMapOperator(FlowUtils.createSingle(new FlatMapOperator(owner.service.transport.send(request), new ObserverConsumer(owner.cache, 19), 1)), new CallbackWrapper(owner, page, 4), 3)), new Mapper(1)));
        }
        else
        {
            return FlowUtils.singleFromSupplier(EmptySupplierHolder.EMPTY);
        }
    }

    public CachedLoader(AccountsState owner, int page)
    {
        super();
        this.owner = owner;
        this.page = page;
    }
}
