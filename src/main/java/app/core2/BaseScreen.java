package app.core2;

import app.api2.VehicleType;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.payment3.StringSource;
import app.ride2.RideSession;
import java.util.Optional;
import app.pairs.ServiceBundle;
import app.checkout.flow.BaseScreenPresenter;
import app.presenter2.BaseController;
import app.strings.PlaceStrings;
import app.messages.DistanceUnit;
import app.timing.TimeSyncer;
import locale.UnitLabels;

/**
 * Base of the screen controllers whose view is of type V: a BaseController, by way of
 * BaseScreenPresenter so the order screens can take it as their delegate (delegate, event stream
 * and event handling come from the subclass) that also keeps the vehicle type chosen for the order
 * shown on the screen.
 */
public abstract class BaseScreen<V> extends BaseScreenPresenter implements app.pickup.ChangeDestinationAddressScreen {

    /** Set by the order navigation when the order's vehicle type is known; null before. */
    public VehicleType vehicleType;

    /** The ride session (the controller's settings), under the names the screens read it by. */
    public final RideSession session;
    public final RideSession services;
    /** The icon mapper (the controller's preferences), under the names the screens read it by. */
    public final IconResourceMapper iconMapper;
    public final IconResourceMapper icons;
    /** The view state the subclass built in createDelegate, under the name the order screen reads it by. */
    public final app.presenter3.BaseDataPresenter bindings;
    /** The same view state, under the name the pre-order time presenter reads it by. */
    public final app.presenter3.BaseDataPresenter binding;
    /** The same view state, under the names the stop, address, trip and selection screens read it by. */
    public final app.presenter3.BaseDataPresenter target;
    public final app.presenter3.BaseDataPresenter renderer;
    public final IconResourceMapper iconSource;
    public final IconResourceMapper textSource;
    /** The time syncer (the controller's storage), under the name the screens read it by. */
    public final TimeSyncer timeSyncer;

    /** The view state, as the details form's submit (TaggedCallback 28) reads its inputs from it. */
    @Override
    public Object getOwner() {
        return delegate;
    }

    public BaseScreen(ServiceBundle bundle) {
        super(bundle);
        this.session = settings;
        this.services = settings;
        this.iconMapper = preferences;
        this.icons = preferences;
        this.bindings = delegate;
        this.binding = delegate;
        this.target = delegate;
        this.renderer = delegate;
        this.iconSource = preferences;
        this.textSource = preferences;
        this.timeSyncer = storage;
    }

    /** The session's formatters (money, numbers, dates), as the item rows of the screen format with them. */
    public final formatting.Formatters formatters() {
        return new formatting.Formatters(session.moneyFormatter(), session.numberFormatter(), session.getRepository());
    }

    /** The session's date and time format (without the year), as the trip screen shows the trip's start with it. */
    public final java.text.DateFormat formatter() {
        return session.getRepository().dateTimeNoYear;
    }

    /** The screen texts for the vehicle type of the order shown (the general ones before it is known). */
    public final MessageSource messages() {
        return settings.resolveProvider(vehicleType);
    }

    /** The session's texts (settings.getStore()), as the address and selection screens read theirs. */
    public final PlaceStrings createStrings() {
        return settings.getStore();
    }

    /** The session's money formatter, under the name the checkout bonus rows format an amount by (resources.formats().formatMoney). */
    public final locale.MoneyFormatter formats() {
        return session.moneyFormatter();
    }

    /** The payment texts (paymentStrings), under the name the checkout bonus rows read the zero-amount label by. */
    public final StringSource localizedStrings() {
        return paymentStrings();
    }

    /** The payment texts of the session's locale. */
    /** The session's money formatter, as the payment rows format amounts. */
    public final locale.MoneyFormatter moneyFormatter() {
        return session.moneyFormatter();
    }

    /** The session's number formatter, as the fare rows format percents. */
    public final locale.NumberFormatter numberFormatter() {
        return session.numberFormatter();
    }

    /** The session's date formats, as the fare rows format schedule days. */
    public final locale.DateFormatSet dateFormats() {
        return session.dateFormats();
    }

    /** The same formatter, as the payment rows format a cost. */
    public final locale.MoneyFormatter costFormatter() {
        return session.moneyFormatter();
    }

    public final StringSource paymentStrings() {
        return settings.getResolver();
    }

    /** The attached view's controller; empty while no view is attached. */
    public final Optional listener() {
        return getController();
    }

    /** The same as messages, under the name the order status texts call. */
    public final MessageSource settings() {
        return messages();
    }

    /** The same as messages. */
    public MessageSource getMessageSource() {
        return messages();
    }

    /** The same as messages, under the name the wallet and referral screens call. */
    public final MessageSource getMessages() {
        return messages();
    }

    /** The place and screen texts of the session's locale. */
    public final PlaceStrings strings() {
        return settings.getStore();
    }

    /** strings, under the name the trip screen reads its dialog labels by. */
    public final PlaceStrings ownState() {
        return strings();
    }

    /** The distance labels for the unit system (getDistanceLocalizer). */
    public final UnitLabels unitLabels(DistanceUnit unitSystem) {
        return getDistanceLocalizer(unitSystem);
    }

    /** The same as messages, under the name the bonus and promo code screens call. */
    public final MessageSource texts() {
        return messages();
    }

    /** The screen itself, as the checkout presenters read its strings (context.strings()). */
    public final BaseScreen context = this;

    /** The same as messages, under the name the pre-order and options screens call. */
    public final MessageSource localStrings() {
        return messages();
    }

    /** The screen itself, as the order screens read its strings (resources.strings()). */
    public final BaseScreen resources = this;

    /** The place and screen texts (strings()), read when asked, as the selection and address screens take them (provider.get()). */
    public final StringsProvider provider = this::strings;

    /** The same texts provider, under the name the booking screen loads the place texts by (placeStringsSource.load()). */
    public final StringsProvider placeStringsSource = provider;

    /** Gives the screen's place and screen texts when asked. */
    public interface StringsProvider {
        PlaceStrings get();

        /** The texts (get), under the name the booking screen calls. */
        default PlaceStrings load() {
            return get();
        }
    }

    /** The icon of a resource key (the icon mapper's resolveIcon), as the screens read it through resources.get. */
    public final app.phone2.ResourceImageSource get(String tag) {
        return preferences.resolveIcon(tag);
    }
}
