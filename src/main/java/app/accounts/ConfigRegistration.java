package app.accounts;

import java.util.Set;

import app.core3.ConfigListener;
import remote.RemoteConfigClient;

/**
 * A config update listener as registered with its client's update handler: the handler's listener
 * set holds these, and an update or error reaching it goes to the listener.
 */
public final class ConfigRegistration {
    public final RemoteConfigClient client;
    public final ConfigListener listener;

    public ConfigRegistration(RemoteConfigClient client, ConfigListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onUpdate(Set<String> updatedKeys) {
        listener.onUpdate(updatedKeys);
    }

    public void onError(Exception error) {
        listener.onError(error);
    }
}
