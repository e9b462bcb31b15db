package app.flow3;

import app.messages.EntityId;
import app.rx.Observable;

/** Loads a user's payment account: emits it, or completes empty when the user has none. */
public interface AccountLoader {
    Observable load(EntityId user);
}
