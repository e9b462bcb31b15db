// Written from its caller (app.payment4.PageSyncer's component form): one part of a component holder as a provider.
package app.di.factories;

import app.component.ComponentHolder;
import di.provider.Provider;

/** Gives one part of the component holder, by index: 0 the context, 1 the error consumer, 2 the app component, 3 the session settings. */
public final class HolderProvider implements Provider {
    public final ComponentHolder holder;
    public final int index;

    public HolderProvider(ComponentHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return holder.context();
            case 1:
                return holder.errorConsumer;
            case 2:
                return holder.appComponent;
            default:
                return holder.sessionSettings();
        }
    }
}
