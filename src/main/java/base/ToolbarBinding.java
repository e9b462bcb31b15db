package base;

import android.app.Activity;

import binding.IconBinding;
import state.ToolbarState;

/**
 * A screen's toolbar as its presenter sees it: the left icon, whose tap takes the user back from
 * the host activity.
 */
public final class ToolbarBinding implements ToolbarState {
    public final IconBinding leftIcon;
    public final Activity host;

    /** Made once the screen's layout is set: the tap is wired to the icon right away. */
    public ToolbarBinding(IconBinding leftIcon, Activity host) {
        this.leftIcon = leftIcon;
        this.host = host;
        leftIcon.getView().setOnClickListener(view -> host.onBackPressed());
    }
}
