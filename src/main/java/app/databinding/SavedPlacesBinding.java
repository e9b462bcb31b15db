// Written from its caller (app.checkout3.SavedPlacesPresenter.bindViewModel): the saved places screen's bound views, which app.places.PlacesScreenState (the screen's view state) carries.
package app.databinding;

import app.presenter2.BasePresenter;
import app.fare.ui.FieldExtractor;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ViewPresenter;

/**
 * The views of the saved places screen as its presenter sets them up: the toolbar's icon and tint,
 * the title and subtitle texts, shown on the screen's title and subtitle views, and the places list with
 * its rows' binder. The toolbar keeps what it was given for the view that binds it.
 */
public abstract class SavedPlacesBinding extends BasePresenter {
    public final Toolbar toolbar = new Toolbar();
    /** The screen's title: the toolbar's title view (ValueExtractor 23). */
    public final ViewPresenter title = new ViewPresenter(this, new app.payment.ValueExtractor(23));
    /** The text under the title (the screen's subtitle view). */
    public final ViewPresenter subtitle = new ViewPresenter(this, screen -> new app.widget.BaseHolder((android.app.Activity) screen, com.lanviren.taxi.customer.R.id.subtitle));
    /** The places list (the list view FieldExtractor 20 gives): its rows and their binder. */
    public final ListPresenter2 list = new ListPresenter2(this, new FieldExtractor(20));

    public SavedPlacesBinding(AttachSource source) {
        super(source);
    }

    /** The toolbar's navigation icon and its tint colour. */
    public static final class Toolbar {
        public Object icon;
        public int tint;

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setTint(int tint) {
            this.tint = tint;
        }
    }
}
