// Written from its callers (app.locale2.AppComponent.createLoader): the feed loader.
package app.feed;

import app.payment4.ProfileRepository;
import app.payment4.SettingsModule;
import app.writer.MessageWriter;

/** Loads the feed through its writer, with the shared profile repository and a settings module of its own. */
public final class Loader {
    public final MessageWriter writer;
    public final ProfileRepository profileRepository;
    public final SettingsModule settingsModule;

    public Loader(MessageWriter writer, ProfileRepository profileRepository, SettingsModule settingsModule) {
        this.writer = writer;
        this.profileRepository = profileRepository;
        this.settingsModule = settingsModule;
    }
}
