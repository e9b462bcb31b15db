// Written from its callers (app.screen3.StopFieldSelector): the options section of the user-info screen, whose header the selector reads.
package app.options;

import android.app.Activity;
import android.view.View;

import app.widget.AuthButton;
import avas.ride.taxi.maldives.passenger.R;

/** The section found by viewId; its header is the text view options_section_header inside it. */
public final class OptionsSection {
    public final AuthButton headerSection;

    public OptionsSection(Activity activity, int viewId) {
        View section = activity.findViewById(viewId);
        if (section == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(viewId) + " in " + activity.getClass().getName() + ".");
        }
        this.headerSection = new AuthButton(section, R.id.options_section_header);
    }
}
