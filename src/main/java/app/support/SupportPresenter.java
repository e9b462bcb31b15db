// Written from its callers (TaggedCallback kind 6): the support screen's presenter as its support e-mail callback reads it.
package app.support;

import actions.ScreenAction;
import app.localization.AppStrings;
import app.messages.RegionSettings;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * The support screen's presenter: regionSource gives the region now (its support address),
 * stringsSource the texts, and navigate hands an action with its value to the screen.
 */
public class SupportPresenter {
    /** Gives the passenger's region as it is now; null when none is known. */
    public interface RegionSource {
        RegionSettings current();
    }

    public final RegionSource regionSource;
    public final Supplier<AppStrings> stringsSource;
    /** Where navigate hands its actions; null until the screen attaches. */
    public BiConsumer<ScreenAction, Object> navigator;

    public SupportPresenter(RegionSource regionSource, Supplier<AppStrings> stringsSource) {
        this.regionSource = regionSource;
        this.stringsSource = stringsSource;
    }

    public void navigate(ScreenAction action, Object value) {
        if (navigator != null) {
            navigator.accept(action, value);
        }
    }
}
