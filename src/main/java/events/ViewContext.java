// Written from its callers: app.presenter2.BaseController.createView / app.payment.cards.AddCreditCardController, what a screen's view is built with.
package events;

import android.content.Context;

import localization.LocalizationProvider;

/** What a controller's view is built with: the Android context, the texts, and the icons by name. */
public final class ViewContext {
    public final Context context;
    public final LocalizationProvider localization;
    public final java.util.Map icons;

    public ViewContext(Context context, LocalizationProvider localization, java.util.Map icons) {
        this.context = context;
        this.localization = localization;
        this.icons = icons;
    }
}
