/*
 * Builds one of three objects on demand according to kind. Kind 0 wraps the source's MapRenderer
 * in an InAppMapper, and kind 1 returns the source's value directly. Every other kind builds a
 * PaymentComponent with fresh subjects and registers it with the source's MessageRouter. The
 * no-argument constructor sets kind 1 and leaves source null.
 */
package app.inapp;

import app.api2.ObjectType;
import app.imagepicker.ConsumerDispatcher;
import app.locale2.MessageRouter;
import app.mapping.ComponentHandler;
import app.payment4.PaymentComponent;

import di.provider.ProviderBinding;
import di.provider.ProviderSource;

import inject.UiProvider;

import app.maps.MapRenderer;

import app.subjects.EventSubject;

public final class ComponentProvider implements ProviderBinding {
    public final int kind;
    public ProviderSource source;

    public ComponentProvider() {
        this.kind = 1;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                MapRenderer renderer = (MapRenderer) source.get();
                return new InAppMapper(renderer);
            }
            case 1: {
                // Kind 1 needs a source assigned first; with none, get throws
                // IllegalStateException.
                UiProvider provider = source;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                return provider.get();
            }
            default: {
                MessageRouter router = (MessageRouter) source.get();
                PaymentComponent component = new PaymentComponent();
                component.parser = new crash.handler.PaymentMethodParser(23);
                component.primarySubject = new EventSubject();
                component.secondarySubject = new EventSubject();

                // Each get of this kind adds a new handler and a new coupon listener to the
                // router, so repeated calls add more registrations.
                router.registerHandler(
                        271,
                        new ComponentHandler(component, 28)
                );

                ConsumerDispatcher dispatcher = new ConsumerDispatcher(component, 15);
                router.addListener(ObjectType.COUPON, dispatcher);

                return component;
            }
        }
    }

    public ComponentProvider(ProviderSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
