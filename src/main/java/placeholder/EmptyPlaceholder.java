package placeholder;

import android.app.Activity;

import ui.ActivityUtils;

/** The empty-list placeholder of a list screen: hidden until the presenter shows it for an empty list. */
public final class EmptyPlaceholder {

    private EmptyPlaceholder() {
    }

    /** Sets up the placeholder with this id in the layout just set: it starts hidden. */
    public static void attach(Activity activity, int placeholderId) {
        ActivityUtils.setupPlaceholder(activity, placeholderId);
    }
}
