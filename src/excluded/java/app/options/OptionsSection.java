// Written from its callers (app.screen3.StopFieldSelector's default kind): the options section of the profile screen, whose header row the screen binds.
package app.options;

import android.app.Activity;

import app.widget.ClickableView;

/** The options section of a screen: its header row (found by id in the activity). */
public final class OptionsSection {
    public final ClickableView headerSection;

    public OptionsSection(Activity activity, int headerId) {
        this.headerSection = new ClickableView(activity, headerId);
    }
}
