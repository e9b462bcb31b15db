package details;

import android.widget.TextView;

import app.checkout.CheckoutScreen;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.widget.BaseHolder;

/**
 * Screen controller of the default details form (the pickup details: entrance and comment): its title and subtitle
 * fields and the form's events, assigned after construction by the screen workflow, and its exit. As the checkout
 * screen its inputs are what is typed in its two fields.
 */
public final class DetailsScreen extends ScreenController implements CheckoutScreen {
    public TextPresenter titleField;
    public TextPresenter subtitleField;
    public MappedPresenter formSource;
    /** The toolbar's icon (the CROSS CheckoutStep sets on it) and the back key, which end the form. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;

    public DetailsScreen(AttachSource attachSource) {
        super(attachSource);
    }

    @Override
    public CheckoutScreen.Input getPrimaryInput() {
        return new CheckoutScreen.Input(typed(titleField));
    }

    @Override
    public CheckoutScreen.Input getSecondaryInput() {
        return new CheckoutScreen.Input(typed(subtitleField));
    }

    /** The text typed in the field the presenter binds; null while none is bound. */
    private static String typed(TextPresenter field) {
        Object bound = field.boundItem;
        return bound instanceof BaseHolder ? ((TextView) ((BaseHolder) bound).view).getText().toString() : null;
    }
}
