/*
 * Resolves one binding chosen by selector, reading each value from the processor that the delegate
 * yields through that processor's app component. Selector 0 yields null, but throws
 * ClassCastException when the component's flagProvider gives a non-null value. Selectors 1 to 3
 * fetch the time value, the analytics client and the clock's context holder, passing each through
 * JsonHelper.checkFromProvides before it is returned. Any other selector returns the processor
 * itself.
 */
package app.di;

import app.device.detection.ContextHolder;
import app.processor.Processor;
import app.provider.ServiceProvider;
import app.util6.JsonHelper;
import client.AsyncClient;
import crash.handler.PaymentMethodParser;
import di.provider.ProviderBinding;

public final class SwitchingProvider implements ProviderBinding {
    public final
    int selector;
    public final
    ServiceProvider delegate;

    /**
     * The parser is taken but not stored; only the delegate and the selector decide what get
     * returns.
     */
    public SwitchingProvider(PaymentMethodParser parser, ServiceProvider delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch(this.selector) {
            case 0:
                // only a null binding is valid here
                if (((Processor)this.delegate.get()).appComponent.flagProvider.get() != null) {
                    throw new ClassCastException();
                }
                return null;
            case 1: {
                String value = (String)((Processor)this.delegate.get()).appComponent.timeProvider.get();
                JsonHelper.checkFromProvides(value);
                return value;
            }
            case 2: {
                AsyncClient client = (AsyncClient)((Processor)this.delegate.get()).appComponent.analyticsProvider.get();
                JsonHelper.checkFromProvides(client);
                return client;
            }
            case 3: {
                ContextHolder contextHolder = (ContextHolder)((Processor)this.delegate.get()).appComponent.clockProvider.get();
                JsonHelper.checkFromProvides(contextHolder);
                return contextHolder;
            }
            // Selector 4, used for the HTTP client binding, and any other unlisted value land
            // here.
            default:
                return (Processor)this.delegate.get();
        }
    }
}
