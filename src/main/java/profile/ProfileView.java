package profile;

import state.ImageState;
import state.TextState;
import states.ListView;

/**
 * The profile screen as its presenter sees it: one list of items, each an icon and a name.
 */
public interface ProfileView {

    ListView getItemsList();

    /** One row of the profile list. */
    interface ItemHolder {
        ImageState getIcon();

        TextState name();
    }
}
