// Written from its callers (app.locale2.AppComponent.createSettingsModule): the settings module, with each mapper in its writer or binding.
package app.payment4;

import app.mapping.MapperProvider;
import app.writer.MessageWriter;
import java.util.Set;

/** Holds the binding set, the store, the user context and the wrapped mappers, in the order the component passes them. */
public final class SettingsModule {
    public final Set bindingSet;
    public final PageSyncer store;
    public final UserContext userContext;
    public final ProfileRepository profileRepository;
    public final MapperBinding accountBinding;
    public final MapperProvider feedBinding;
    public final MessageWriter profileWriter;
    public final MessageWriter settingsWriter;
    public final MapperProvider userBinding;
    public final MapperBinding ticketBinding;
    public final MapperBinding contactBinding;
    public final MessageWriter deviceWriter;

    public SettingsModule(Set bindingSet, PageSyncer store, UserContext userContext, ProfileRepository profileRepository,
            MapperBinding accountBinding, MapperProvider feedBinding, MessageWriter profileWriter, MessageWriter settingsWriter,
            MapperProvider userBinding, MapperBinding ticketBinding, MapperBinding contactBinding, MessageWriter deviceWriter) {
        this.bindingSet = bindingSet;
        this.store = store;
        this.userContext = userContext;
        this.profileRepository = profileRepository;
        this.accountBinding = accountBinding;
        this.feedBinding = feedBinding;
        this.profileWriter = profileWriter;
        this.settingsWriter = settingsWriter;
        this.userBinding = userBinding;
        this.ticketBinding = ticketBinding;
        this.contactBinding = contactBinding;
        this.deviceWriter = deviceWriter;
    }
}
