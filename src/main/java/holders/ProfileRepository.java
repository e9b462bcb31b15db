// Written from its caller (app.checkout3.MainMenuPresenter): the signed-in user's profile as streams the menu follows.
package holders;

import java.util.Optional;

public final class ProfileRepository {
    /** The stored profile; observe() replays the last one and each later change. */
    public final ProfileStore profileStore = new ProfileStore();

    /** The profile as an Optional, empty until one is stored. */
    public Sh.l observeProfile() {
        return profileStore.observe();
    }

    /** Stores a new profile; observers of both streams get it. */
    public void update(Object profile) {
        profileStore.subject.onNext(Optional.ofNullable(profile));
    }

    /** The profile value holder: the stored profile as an Optional, empty until one is stored. */
    public static final class ProfileStore {
        public final ri.b_2 subject = ri.b_2.I(Optional.empty());

        public Sh.l observe() {
            return Sh.l.of(subject);
        }
    }
}
