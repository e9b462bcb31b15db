/*
 * Supplies one of three values chosen by kind from a shared Processor. Kind 0 checks the
 * dispatcher and returns FALSE. Kind 1 wraps the dispatcher in a DispatcherFactory. Any other kind
 * builds a StoreHolder from the dispatcher's handler registry and the KeyValueStore obtained from
 * the contact mapper.
 */
package app.analytics2;

import app.factory3.StoreHolder;

import app.processor.Processor;

import app.storage.KeyValueStore;

import dispatch.DispatcherFactory;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {

    public final int kind;
    public final Processor component;

    public ComponentSupplier(final Processor component, final int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Calling getClass() here forces a NullPointerException when the dispatcher is
                // null, before FALSE is returned.
                this.component.dispatcher.getClass();
                return Boolean.FALSE;
            case 1:
                // A new factory is built on every call; nothing is cached.
                return new DispatcherFactory(this.component.dispatcher);
            default:
                final Processor component = this.component;
                return new StoreHolder(component.dispatcher.handlerRegistry, (KeyValueStore) component.appComponent.contactMapper.get());
        }
    }
}
