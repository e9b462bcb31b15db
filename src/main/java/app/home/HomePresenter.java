/*
 * Runs the home screen. createDelegate builds a HomeViewState of child presenters, createStream
 * turns their clicks and list events into WalletFlowAction values, and injectComponent applies
 * each incoming HomeCommand payload to those presenters. The two later methods cast viewState to
 * HomeViewState, so viewState must be a state like the one createDelegate builds. Three fields
 * carry state between commands: rideIncluded and hasMultipleTypes are written by different
 * commands and combined for the destination card, and emptyStateShown tracks the warning that
 * borrows the top-up card. Vertical types become titles and icon keys through ordinal lookups.
 */
package app.home;

import ui.event.WalletFlowAction;

import app.accounts.RequestHelper;
import app.api2.BusinessVerticalType;
import app.binding.ServiceSupplier;
import app.checkout3.ActionConsumer;
import app.checkout3.ActionFactory;
import app.checkout3.CustomerFieldSelector;
import app.core2.BaseScreen;
import app.events3.EventKind;
import app.dialog.DialogAction;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;
import app.inapp.AddressFormatter;
import app.messages.CancellationLimitReason;
import app.messages.Money;
import app.messages.ProfileRestriction;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ContainerPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.StatefulPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.ride.ui.EnumPayloadEventM;
import app.ride.ui.HomeCommand;
import app.ride.ui.OptionalList;
import app.rx.Observable2;
import app.strings.PlaceStrings;
import app.util4.CollectionUtils;

import app.strings.TextFormatter;

import app.dialog.DialogBuilder;
import app.proto.DialogCallbacks;

import app.repository.Repository;

import locale.DateFormatSet;

import app.mapping.ValueMapper;

import messaging.Lazies;

import navigation.NavActions;


import richtext.spans.AccentColor;
import richtext.spans.CustomColorAttribute;
import richtext.spans.StyledText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class HomePresenter extends BaseScreen {

    public AddressFormatter sheetState;

    /**
     * Written by command 6 when its items contain RIDE; command 9 also reads it, so the
     * destination card shows only when both commands allow it.
     */
    public boolean rideIncluded;
    /**
     * True when the last destination list from command 9 mapped to at least one item; together
     * with rideIncluded it gates the destination card.
     */
    public boolean hasMultipleTypes;
    /**
     * Set while the top-up card shows the no-verticals warning from command 6.
     */
    public boolean emptyStateShown;

    // Icon resource key for a business vertical, by its ordinal
    public static String getIconKey(BusinessVerticalType type) {
        // Ordinal 0 and any ordinal above 20 fall through to the empty key; getTypeTitle uses the
        // same ordinal table, so a new vertical needs a case in both.
        switch (type.ordinal()) {
            case 1:
                return "IC_MAIN_FOOD";
            case 2:
                return "IC_MAIN_GROCERY";
            case 3:
                return "IC_MAIN_FOOD_GROCERIES";
            case 4:
                return "IC_MAIN_EATS";
            case 5:
                return "IC_MAIN_SHOP";
            case 6:
                return "IC_MAIN_STORE";
            case 7:
                return "IC_MAIN_PET_STORE";
            case 8:
                return "IC_MAIN_CONVENIENCE_STORE";
            case 9:
                return "IC_MAIN_EXPRESS";
            case 10:
                return "IC_MAIN_DELIVERY";
            case 11:
                return "IC_MAIN_EXPRESS_DELIVERY";
            case 12:
                return "IC_MAIN_FAST_DELIVERY";
            case 13:
                return "IC_MAIN_15_MINS_DELIVERY";
            case 14:
                return "IC_MAIN_30_MINS_DELIVERY";
            case 15:
                return "IC_MAIN_MARKET";
            case 16:
                return "IC_MAIN_MARKETPLACE";
            case 17:
                return "IC_MAIN_HYPERMARKET";
            case 18:
                return "IC_MAIN_SUPERMARKET";
            case 19:
                return "IC_MAIN_MINIMARKET";
            case 20:
                return "IC_MAIN_PHARMACY";
            default:
                return "";
        }
    }

    /**
     * Returns the stream RequestHelper builds from six click bindings to fixed WalletFlowAction
     * values, two list-event subjects passed through selectors, and the dialog events; every
     * presenter read here is assigned in createDelegate.
     */
    @Override
    public final Observable2 createStream() {
        // Each binding maps a widget event to a WalletFlowAction; the view state must already exist,
        // since its fields are read here.
        RequestHelper helper = new RequestHelper(this, new ActionFactory(2));
        HomeViewState view = (HomeViewState) viewState;
        helper.bindClick(view.exitButton, WalletFlowAction.EXIT);
        helper.bindClick(view.walletCard, WalletFlowAction.OPEN_WALLET);
        helper.bindEvents(view.bottomSheet.itemsSubject, WalletFlowAction.SHOW_MESSAGE_DETAILS, new CustomerFieldSelector(23));
        helper.bindClick(view.topUpCard, WalletFlowAction.TOP_UP_WALLET);
        helper.bindClick(view.secondButton, WalletFlowAction.SECOND_VERTICAL_BUTTON_CLICKED);
        helper.bindClick(view.firstButton, WalletFlowAction.FIRST_VERTICAL_BUTTON_CLICKED);
        helper.bindClick(view.createOrderButton, WalletFlowAction.CREATE_ORDER);
        helper.bindEvents(view.destinationCard.selectionSubject, WalletFlowAction.SET_DESTINATION_PLACE, new CustomerFieldSelector(24));
        helper.bindDialogs(view.dialogs.events);
        return helper.build();
    }

    /**
     * Builds the state every other method reads: each presenter gets the state as parent and its
     * own CustomerFieldSelector. Only the presenter fields are assigned here, not the widget
     * fields of HomeViewState.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        HomeViewState view = new HomeViewState(this);
        view.exitButton = new MappedPresenter(view, new CustomerFieldSelector(3));
        view.titleVisible = new ViewPresenter(view, new CustomerFieldSelector(5));
        view.progressVisible = new ViewPresenter(view, new CustomerFieldSelector(6));
        view.walletCard = new StatefulPresenter(view, new CustomerFieldSelector(7));
        view.bottomSheet = new ListPresenter2(view, new CustomerFieldSelector(8));
        // Rows of the message sheet are bound by PriorityMessageBinder; command 1 fills its items.
        view.bottomSheet.setListener(new PriorityMessageBinder());
        view.topUpCard = new ContainerPresenter(view, new CustomerFieldSelector(9));
        view.cancelVisible = new ViewPresenter(view, new CustomerFieldSelector(10));
        view.firstButton = new MappedPresenter(view, new CustomerFieldSelector(11));
        view.secondButton = new MappedPresenter(view, new CustomerFieldSelector(12));
        view.createOrderButton = new MappedPresenter(view, new CustomerFieldSelector(13));
        view.primaryText = new ValuePresenter(view, new CustomerFieldSelector(14));
        view.tertiaryText = new ValuePresenter(view, new CustomerFieldSelector(15));
        view.secondaryText = new ValuePresenter(view, new CustomerFieldSelector(16));
        view.firstTypeTitle = new ValuePresenter(view, new CustomerFieldSelector(17));
        view.secondTypeTitle = new ValuePresenter(view, new CustomerFieldSelector(18));
        view.firstTypeIcon = new ListPresenter(view, new CustomerFieldSelector(19));
        view.secondTypeIcon = new ListPresenter(view, new CustomerFieldSelector(20));
        view.separatorVisible = new ViewPresenter(view, new CustomerFieldSelector(21));
        view.detailsVisible = new ViewPresenter(view, new CustomerFieldSelector(22));
        // Filled by command 9 and shown only while both hasMultipleTypes and rideIncluded are
        // true.
        view.destinationCard = new ListPresenter2(view, new CustomerFieldSelector(4));
        // ReferralAdapter binds a recent place's row (StatusItem); its onEvent reads no kind.
        view.destinationCard.setListener(new app.checkout3.ReferralAdapter(0));
        return view;
    }

    /**
     * Applies one command: the raw payload must be an EnumPayloadEventM whose type is a
     * HomeCommand, and each case casts the value to the type it expects, so a mismatched value
     * throws ClassCastException. Ordinals without a case are ignored.
     */
    @Override
    public final void injectComponent(TypedValue2 rawPayload) {
        TypedValue2 payload = (EnumPayloadEventM) rawPayload;
        Object value = payload.value;
        switch (((HomeCommand) payload.type).ordinal()) {
            case 0: {
                ViewPresenter presenter = ((HomeViewState) viewState).progressVisible;
                Boolean enabled = (Boolean) value;
                // A null flag throws NullPointerException here instead of changing the progress
                // state.
                Objects.requireNonNull(enabled);
                presenter.enabled.set(enabled);
                return;
            }
            case 1: {
                Collection messages = (Collection) value;
                HomeViewState view = (HomeViewState) viewState;
                // Each message is mapped to a sheet row; zero messages hide the sheet. The value
                // must not be null, since isEmpty is called on it.
                view.bottomSheet.setItems(CollectionUtils.map(messages, new CustomerFieldSelector(25)));
                view.bottomSheet.setVisible(!messages.isEmpty());
                return;
            }
            case 2: {
                String url = (String) value;
                HomeViewState view = (HomeViewState) viewState;
                // The string value only feeds the dialog body; the single OK button's action comes
                // from NavActions.
                DialogBuilder builder = new DialogBuilder(0);
                builder.title = services.getStore().messageTitle();
                builder.message = strings().messageText(url);
                builder.addButton(new NavActions(26), services.getStore().okButton());
                view.dialogs.show(builder.build());
                return;
            }
            case 3: {
                Boolean hasBalance = (Boolean) value;
                HomeViewState view = (HomeViewState) viewState;
                // True shows the wallet title and enables the card; false clears the text and
                // disables it. A null value throws when unboxed in the ternary.
                view.walletCard.setText(hasBalance ? StyledText.parse(strings().walletTitle()) : null);
                view.walletCard.enabled.set(hasBalance);
                return;
            }
            case 4: {
                Money money = (Money) value;
                StyledText styledText = null;
                if (money != null) {
                    // Only a negative amount gets the negative accent, on the first span of the
                    // formatted text: -200 is colored, 0 and 200 are not. This relies on the
                    // parsed text having at least one span.
                    styledText = StyledText.parse(services.getGateway().format(money));
                    if (money.amount < 0L) {
                        CustomColorAttribute colorAttribute = new CustomColorAttribute(AccentColor.ACCENT_NEGATIVE);
                        styledText.spans[0].attributes.add(colorAttribute);
                    }
                }
                HomeViewState view = (HomeViewState) viewState;
                view.walletCard.setText(styledText);
                // A null balance hides the card and clears its text.
                view.walletCard.setVisible(money != null);
                // A card that shows the balance opens the wallet (a top-up card shown before it may have disabled it).
                view.walletCard.enabled.set(money != null);
                return;
            }
            case 5: {
                Money negativeWallet = (Money) value;
                // A non-null value is the negative balance to top up; null hides the card and
                // clears its left text.
                boolean showNegativeWallet = negativeWallet != null;
                ContainerPresenter topUpCard = ((HomeViewState) viewState).topUpCard;
                topUpCard.setVisible(showNegativeWallet);
                if (showNegativeWallet) {
                    // The amount is negated for display, so a balance of -1500 shows a top-up of
                    // 1500 in the same currency.
                    Money positiveMoney = new Money(Long.valueOf(-negativeWallet.amount.longValue()), negativeWallet.currency);
                    topUpCard.leftPresenter.setText(strings().topUpAmount(services.getGateway().format(positiveMoney)));
                    return;
                }
                topUpCard.leftPresenter.setText(null);
                return;
            }
            case 6: {
                OptionalList step = (OptionalList) value;
                rideIncluded = step.items.contains(BusinessVerticalType.RIDE);

                // A copy is taken so RIDE can be removed without touching step.items, which the
                // empty check below still reads: a list holding only RIDE leaves types empty but
                // does not trigger the empty state.
                ArrayList<BusinessVerticalType> types = new ArrayList<>(step.items);
                if (rideIncluded) {
                    types.remove(BusinessVerticalType.RIDE);
                }

                // At most two vertical buttons exist; with three or more non-ride types the first
                // two are shown.
                final boolean firstBtn = types.size() >= 1;
                final boolean secondBtn = types.size() >= 2;

                // FOOD only changes the title when step is disabled, picking the food-unavailable
                // text; when enabled both branches set the verticals title.
                final boolean hasFood = types.contains(BusinessVerticalType.FOOD);

                HomeViewState view = (HomeViewState) viewState;
                // Uses the hasMultipleTypes left by the latest command 9, so the card ends up
                // right whichever of the two commands arrives last.
                view.destinationCard.setVisible(hasMultipleTypes && rideIncluded);

                if (step.enabled) {
                    if (hasFood) {
                        view.primaryText.setText(strings().verticalsTitle());
                    } else {
                        view.primaryText.setText(strings().verticalsTitle());
                    }
                } else {
                    if (hasFood) {
                        view.primaryText.setText(strings().foodUnavailableTitle());
                    } else {
                        view.primaryText.setText(strings().verticalsUnavailableTitle());
                    }
                }

                ViewPresenter presenter = view.firstButton;
                // The top-up card doubles as the warning container for the empty state below.
                ContainerPresenter container = view.topUpCard;

                presenter.setVisible(firstBtn);
                view.secondButton.setVisible(secondBtn);

                // Example: items [RIDE, FOOD, PHARMACY] give types [FOOD, PHARMACY], so the first
                // button shows FOOD, the second PHARMACY, and the order button, separator and
                // details are visible.
                if (firstBtn) {
                    view.firstTypeTitle.setText(getTypeTitle(types.get(0)));
                    view.firstTypeIcon.setIcon(icons.resolveIcon(getIconKey(types.get(0))));
                }

                if (secondBtn) {
                    view.secondTypeTitle.setText(getTypeTitle(types.get(1)));
                    view.secondTypeIcon.setIcon(icons.resolveIcon(getIconKey(types.get(1))));
                }

                view.createOrderButton.setVisible(rideIncluded);
                // Shown when there is a second button or the order button; a single non-ride type
                // without RIDE hides it.
                view.separatorVisible.setVisible(secondBtn || rideIncluded);
                view.detailsVisible.setVisible(rideIncluded);

                // The empty state overwrites whatever command 5 put in the top-up card and hides
                // its right part; the return skips the reset below.
                if (step.items.isEmpty()) {
                    emptyStateShown = true;
                    container.setVisible(true);
                    container.leftPresenter.setText(strings().noVerticalsAvailable());
                    container.headerPresenter.setIcon(icons.resolveIcon("IC_WARNING_RED"));
                    container.rightPresenter.setVisible(false);
                    return;
                }
                // Hides the container only if this command's own warning is up, so a top-up card
                // shown by command 5 is left alone when no warning was shown.
                if (emptyStateShown) {
                    container.setVisible(false);
                    emptyStateShown = false;
                }
                break;
            }
            case 8: {
                ViewPresenter presenter = ((HomeViewState) viewState).cancelVisible;
                Boolean enabled = (Boolean) value;
                Objects.requireNonNull(enabled);
                presenter.enabled.set(enabled);
                return;
            }
            case 9: {
                // Each destination is mapped through ValueMapper with this presenter passed in; a
                // single mapped item is enough to set hasMultipleTypes.
                ArrayList items = CollectionUtils.map((Collection) value, new ValueMapper(this, 11));
                HomeViewState view = (HomeViewState) viewState;
                view.destinationCard.setItems(items);
                hasMultipleTypes = CollectionUtils.isNotEmpty(items);
                view.destinationCard.setVisible(hasMultipleTypes && rideIncluded);
                return;
            }
            case 10:
                ((HomeViewState) viewState).dialogs.show(Lazies.messageDialog((Repository) value, new CustomerFieldSelector(26), services.getStore(), icons));
                return;
            case 11: {
                ProfileRestriction restriction = (ProfileRestriction) value;
                HomeViewState view = (HomeViewState) viewState;
                DialogCallbacks callbacks = new DialogCallbacks(0);
                String cta = services.getStore().okButton();
                DialogAction request = new DialogAction(callbacks, new ButtonSpec(cta, ButtonStyle.PRIMARY));
                PlaceStrings strings = services.getStore();
                DateFormatSet repository = services.getRepository();
                Long till = restriction.till;
                // A null till throws before any dialog is built; it is formatted with the
                // date-time pattern that omits the year.
                Objects.requireNonNull(till);
                String message = strings.restrictedUntil(repository.dateTimeNoYear.format(till));
                CancellationLimitReason reason = restriction.reason;
                PlaceStrings store = services.getStore();
                // Only TOO_MANY_CANCELLATIONS gets its own text; any other reason, null included,
                // falls back to the account-restricted text.
                TextFormatter.showCommunicationDialog(
                        message,
                        reason == CancellationLimitReason.TOO_MANY_CANCELLATIONS
                                ? store.tooManyCancellations()
                                : store.accountRestricted(),
                        request,
                        view.dialogs);
                return;
            }
            case 12:
                // The value is unboxed, so null throws; true enqueues a store-backed
                // ServiceSupplier on the view stream, and false clears it through clearId.
                if ((Boolean) value) {
                    ((HomeViewState) viewState).stream.enqueue(new ServiceSupplier(services.getStore(), 1), null);
                    return;
                }
                ((HomeViewState) viewState).stream.clearId();
                return;
            case 13:
                // Forwards the whole payload, not just its value, when a listener is present; with
                // no listener nothing happens.
                listener().ifPresent(new ActionConsumer(payload, 4));
                return;
            // Commands 14 to 16 each set the enabled flag of one presenter (secondaryText,
            // tertiaryText, createOrderButton) through the ViewPresenter type they share; null
            // values throw.
            case 14: {
                ViewPresenter presenter = ((HomeViewState) viewState).secondaryText;
                Boolean visible = (Boolean) value;
                Objects.requireNonNull(visible);
                presenter.enabled.set(visible);
                return;
            }
            case 15: {
                ViewPresenter presenter = ((HomeViewState) viewState).tertiaryText;
                Boolean visible = (Boolean) value;
                Objects.requireNonNull(visible);
                presenter.enabled.set(visible);
                return;
            }
            case 16: {
                ViewPresenter presenter = ((HomeViewState) viewState).createOrderButton;
                Boolean visible = (Boolean) value;
                Objects.requireNonNull(visible);
                presenter.enabled.set(visible);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Returns the localized title for a vertical, keyed by the same ordinals as getIconKey;
     * ordinal 0 and ordinals above 20 give an empty string. Command 6 uses it for both vertical
     * buttons.
     */
    public final String getTypeTitle(BusinessVerticalType type) {
        switch (type.ordinal()) {
            case 1:
                return strings().foodTitle();
            case 2:
                return strings().groceryTitle();
            case 3:
                return strings().foodGroceriesTitle();
            case 4:
                return strings().eatsTitle();
            case 5:
                return strings().shopTitle();
            case 6:
                return strings().storeTitle();
            case 7:
                return strings().petStoreTitle();
            case 8:
                return strings().convenienceStoreTitle();
            case 9:
                return strings().expressTitle();
            case 10:
                return strings().deliveryTitle();
            case 11:
                return strings().expressDeliveryTitle();
            case 12:
                return strings().fastDeliveryTitle();
            case 13:
                return strings().delivery15MinsTitle();
            case 14:
                return strings().delivery30MinsTitle();
            case 15:
                return strings().marketTitle();
            case 16:
                return strings().marketplaceTitle();
            case 17:
                return strings().hypermarketTitle();
            case 18:
                return strings().supermarketTitle();
            case 19:
                return strings().minimarketTitle();
            case 20:
                return strings().pharmacyTitle();
            default:
                return "";
        }
    }

    /**
     * Passes the bundle to BaseScreen; services, icons and strings() used above are inherited, not
     * declared here.
     */
    public HomePresenter(ServiceBundle bundle) {
        super(bundle);
    }
}
