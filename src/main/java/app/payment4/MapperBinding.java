// Written from its callers (app.locale2.AppComponent.createSettingsModule): binds one mapper into the settings module.
package app.payment4;

import di.provider.Provider;

/** One mapper as a binding of the settings module; the index names the slot it fills. */
public final class MapperBinding implements Provider {
    public final Object mapper;
    public final int index;

    public MapperBinding(Object mapper, int index) {
        this.mapper = mapper;
        this.index = index;
    }

    @Override
    public final Object get() {
        return this.mapper;
    }
}
