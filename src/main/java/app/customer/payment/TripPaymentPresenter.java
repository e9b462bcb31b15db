/*
 * Drives the trip payment screen. createDelegate builds the PaymentViewModel and its presenters,
 * createStream turns the view's taps into payment actions, and injectComponent applies incoming
 * commands to that view model. createStream and injectComponent cast the inherited presenter
 * field, which must hold a PaymentViewModel for those casts to succeed. The paymentEnabled flag is
 * shared state between them: enable sets it, command 11 clears it, and a selected payment method
 * shows its pay button only while it is set.
 */
package app.customer.payment;

import app.accounts.RequestHelper;

import app.core2.BaseScreen;

import app.trip3.TripInfoSelector;

import app.events.EventMapper;

import app.icons.IconResourceMapper;

import app.localization.MessageSource;

import app.map.overlay2.IdRequestQueue;

import app.messages.Money;
import app.messages.PaymentMethod;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.presenter3.BaseDataPresenter;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.proto.ActionSupplier;
import app.proto.FormState;
import app.proto.FormStateBuilder;

import app.ride.ui.CostCountText;
import app.ride.ui.EnumPayloadEventX;
import app.ride.ui.PaymentStatus;
import app.ride.ui.PlaceTextItem;
import app.ride.ui.PaymentCommand;

import app.rx.Observable2;

import app.text.MessageSupplier;

import app.ui.Status2;

import app.util4.StringUtils;

import counts.CountType;

import resources.IconNames;

import ui.event.PaymentTypeAction;

import java.util.List;

public final class TripPaymentPresenter
        extends
        BaseScreen {

    public boolean paymentEnabled; // card and Apple Pay buttons may be shown

    @Override
    public final Observable2 createStream() {
        // All subscriptions are collected in this helper and merged at the end into the single
        // stream this method returns.
        RequestHelper helper = new RequestHelper( this, new EventMapper( 26 ));

        // Fails with ClassCastException unless presenter holds the PaymentViewModel type that
        // createDelegate builds.
        PaymentViewModel view = (PaymentViewModel) presenter;

        // Each subscribeTimed call pairs one view presenter with the PaymentTypeAction sent for
        // it.
        helper.subscribeTimed( view.tripDetailsAction, PaymentTypeAction.TRIP_DETAILS );
        helper.subscribeTimed( view.sosAction, PaymentTypeAction.SOS );

        MappedPresenter selector = view.paymentTypeSelector;

        PaymentTypeAction type = PaymentTypeAction.SELECT_PAYMENT_TYPE;

        helper.subscribeTimed( selector, type );

        helper.subscribeTimed( view.payByCardButton, PaymentTypeAction.PAY_BY_CARD );

        // the saved card button opens the payment type selection as well
        helper.subscribeTimed( view.savedCardButton, type );

        helper.subscribeTimed( view.payWithApplePayButton, PaymentTypeAction.PAY_WITH_APPLE_PAY );

        // The dialogs' dismissal source is handed to the same helper. The CVV form shown in
        // injectComponent case 7 goes through these dialogs.
        helper.addDisposable( view.dialogs.dismissed );

        return( helper.mergeAll() );
    }

    /**
     * The mapper indices decide which view field each presenter binds to, so they must match the
     * cases in StateMapper and TripInfoSelector.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        // The view model gets this screen as its attach source, then each field is filled in turn.
        PaymentViewModel state = new PaymentViewModel( this );

        // This block binds through TripInfoSelector indices 21 to 29 in field order. The one
        // exception is tripDetailsAction, which uses StateMapper 8 and so reads the activity's
        // totalLazy field.
        state.detailsToggle = new MappedPresenter( state, new TripInfoSelector( 21 ));

        state.tripDetailsAction = new MappedPresenter( state, new StateMapper( 8 ));

        state.sosAction = new MappedPresenter( state, new TripInfoSelector( 22 ));

        state.statusText = new ValuePresenter( state, new TripInfoSelector( 23 ));

        state.paymentStatus = new ModePresenter( state, new TripInfoSelector( 24 ));

        state.tripItems = new ItemsPresenter( state, new TripInfoSelector( 25 ));

        state.fareToggle = new ViewPresenter( state, new TripInfoSelector( 26 ));

        state.dividerView = new ListPresenter( state, new TripInfoSelector( 27 ));

        state.tipText = new ValuePresenter( state, new TripInfoSelector( 28 ));

        state.promoToggle = new ViewPresenter( state, new TripInfoSelector( 29 ));

        // StateMapper 0 to 7 are assigned in field order from here. paymentTypeSelector reads the
        // activity's discountLazy field, paymentTypeLabel its taxLazy field, paymentNameText its
        // grandTotalLazy field, and so on down to savedCardButton with doneLazy.
        state.paymentTypeSelector = new MappedPresenter( state, new StateMapper( 0 ));

        state.paymentTypeLabel = new ListPresenter( state, new StateMapper( 1 ));

        state.paymentNameText = new ValuePresenter( state, new StateMapper( 2 ));

        state.secondaryText = new ValuePresenter( state, new StateMapper( 3 ));

        state.tripAddressText = new ValuePresenter( state, new StateMapper( 4 ));

        state.payByCardButton = new MappedPresenter( state, new StateMapper( 5 ));

        state.payWithApplePayButton = new MappedPresenter( state, new StateMapper( 6 ));

        state.savedCardButton = new MappedPresenter( state, new StateMapper( 7 ));

        return( state );
    }

    @Override
    public final void injectComponent( TypedValue2 input ) {
        // The input must be an EnumPayloadEventX whose type is a PaymentCommand; anything else
        // fails a cast before the switch.
        EnumPayloadEventX envelope = (EnumPayloadEventX) input;

        Enum name = envelope.type;

        // An ordinal with no case below, such as any above 11, changes nothing.
        int ordinal = ((PaymentCommand) name).ordinal();

        // The numbers in these cases are PaymentCommand ordinals, and reordering that enum
        // changes which case runs.
        switch( ordinal ) {
            case 0: { // total cost
                Money cost = (Money) envelope.value;

                // A missing cost shows a placeholder, a positive amount shows the gateway's
                // formatting, and zero or a negative amount shows an empty string. For example, an
                // amount of 0 leaves the field blank rather than showing a zero price.
                if( cost
                        == null ) {
                    PaymentViewModel view = (PaymentViewModel) presenter;

                    view.paymentStatus.setValue( "- -");
                } else {
                    String price = null;

                    long amount = cost.amount.longValue();

                    boolean success = amount
                            > 0;
                    if( success ) {
                        price = session.getGateway().format( cost );
                    } else {
                        price = "";
                    }
                    PaymentViewModel view = (PaymentViewModel) presenter;

                    view.paymentStatus.setValue( price );
                }
                break;
            }
            case 1: { // trip items
                // The list is handed on as received, with no check here; a null payload reaches
                // tripItems as null.
                List items = (List) envelope.value;

                PaymentViewModel view = (PaymentViewModel) presenter;

                view.tripItems.setValue( items );

                break;
            }
            case 2: {
                PaymentViewModel view = (PaymentViewModel) presenter;

                Boolean enabled = (Boolean) envelope.value;

                // Cases 2, 6 and 8 each forward a Boolean payload to one presenter's visibility:
                // the SOS action, the promo toggle and the fare toggle.
                view.sosAction.visibility.post( enabled );

                break;
            }
            case 3: { // selected payment method
                PlaceTextItem item = (PlaceTextItem) envelope.value;

                PaymentViewModel view = (PaymentViewModel) presenter;

                // The selector is shown only when a method is selected. A null item also leaves
                // the name text and the icon null below.
                view.paymentTypeSelector.setVisible( item != null );

                // This local shadows the presenter field until the case ends, so presenter below
                // means paymentNameText, not the view model.
                ValuePresenter presenter = view.paymentNameText;

                String text = null;
                if( item
                        != null ) {
                    // item.place is a PaymentMethod, so these case numbers are its ordinals. An
                    // ordinal with no case leaves the text null, and the icon switch below uses
                    // the same three cases.
                    int ordinal1 = item.place.ordinal();
                    switch( ordinal1 ) {
                        case 0: {
                            MessageSource manager = messages();

                            text = manager.getCashLabel(); // cash

                            break;
                        }
                        case 1: {
                            text = item.text;

                            break;
                        }
                        case 7: {
                            text = "Apple Pay";

                            break;
                        }
                    }
                }
                presenter.setValue( text );

                ListPresenter presenter0 = view.paymentTypeLabel;

                Object icon = null;

                if( item
                        != null ) {
                    int ordinal1 = item.place.ordinal();

                    IconResourceMapper manager = icons;

                    switch( ordinal1 ) {
                        case 0: {
                            icon = manager.resolveIcon( "PAYMENT_CASH" );

                            break;
                        }
                        case 1: {
                            // For ordinal 1 the icon name comes from the item's own icon key via
                            // IconNames.forKey; the other two cases use fixed names.
                            icon = manager.resolveIcon( IconNames.forKey( item.icon ));

                            break;
                        }
                        case 7: {
                            icon = manager.resolveIcon( "APPLE_PAY" );

                            break;
                        }
                    }
                }
                presenter0.setValue( icon );

                // The pay buttons depend on both the method and paymentEnabled. For example,
                // CREDIT_CARD with the flag set shows only the card button. After case 11 clears
                // the flag, a later selection keeps both buttons hidden.
                boolean enabled = item != null
                        && item.place == PaymentMethod.APPLE_PAY
                        && paymentEnabled;

                view.payWithApplePayButton.setVisible( enabled );

                boolean cardEnabled = item != null
                        && item.place == PaymentMethod.CREDIT_CARD
                        && paymentEnabled;

                view.payByCardButton.setVisible( cardEnabled );

                break;
            }
            case 4: {
                PaymentViewModel view = (PaymentViewModel) presenter;

                // Unboxing a null payload throws NullPointerException. True queues a
                // MessageSupplier built with index 4 on the view's stream, and false clears that
                // stream's id.
                if(( Boolean ) envelope.value ) {
                    IdRequestQueue controller = view.stream;

                    MessageSource messages = messages();

                    controller.enqueue( new MessageSupplier( messages, 4 ),
                            null );
                } else {
                    IdRequestQueue controller = view.stream;

                    controller.clearId();
                }
                break;
            }
            case 5: {
                CostCountText text2 = (CostCountText) envelope.value;

                int count = text2.count;

                // The address text is hidden only for a count of exactly 1; any other count, 0
                // included, shows it.
                boolean visible = (( count != 1 ));

                PaymentViewModel view = (PaymentViewModel) presenter;

                view.tripAddressText.setVisible( visible );

                ValuePresenter presenter1 = view.tripAddressText;
                // The text is built in order: an optional label and a space, then the count word,
                // then, on a new line, the decorated price.
                StringBuilder details = new StringBuilder();

                String label = text2.label;

                if( StringUtils.isNotEmpty( label )) {
                    details.append( label );
                    details.append(" ");
                }
                // Only SINGLE and SEVERAL give a label. Any other class clears the text and leaves
                // the case early, so the price line is skipped.
                int type = CountType.classify( count );
                if( type == CountType.SINGLE ) {
                    details.append( messages().getCountLabel() );
                } else if( type == CountType.SEVERAL ) {
                    details.append( session.getStore().getItemsLabel() );
                } else {
                    presenter1.setValue( null );

                    break;
                }
                // For example, label "Gate 3", a count classed SEVERAL and a non-null cost give
                // "Gate 3 " plus the items label, a newline and the decorated formatted price.
                // With a null cost, the text ends after the items label.
                Money cost2 = text2.cost;

                boolean priceReceived = cost2
                        != null;
                if( priceReceived ) {
                    details.append( "\n");

                    String price = session.getGateway().format( cost2 );

                    details.append( session.getStore().decorate( price ));
                }
                String text4 = details.toString();

                presenter1.setValue( text4 );

                break;
            }
            case 6: {
                PaymentViewModel view = (PaymentViewModel) presenter;

                Boolean status = (Boolean) envelope.value;

                view.promoToggle.visibility.post( status );

                break;
            }
            case 7: { // CVV input form
                // StateMapper 9 turns the submitted digits into a MAKE_PAYMENT_WITH_CVV event, so
                // submitting the form produces a payment request.
                StateMapper cvvMapper = new StateMapper( 9 );

                String title = session.getStore().getTitle();

                FormStateBuilder builder = new FormStateBuilder( title, cvvMapper );

                builder.placeholder = session.getStore().getPlaceholder();

                builder.hint = session.getStore().getHint();

                builder.setAction( new ActionSupplier( 0 ), session.getStore().getAction() );

                // maxLength and the pattern together allow zero to four digits: "123" and an empty
                // entry match, while "12a" and "12345" do not.
                builder.maxLength = 4;

                builder.pattern = "^[0-9]{0,4}$";

                FormState form = builder.build();

                PaymentViewModel view = (PaymentViewModel) presenter;

                // The form is shown through the view's dialogs, whose dismissal source
                // createStream registers.
                view.dialogs.show( form );

                break;
            }
            case 8: {
                PaymentViewModel view = (PaymentViewModel) presenter;

                Boolean status = (Boolean) envelope.value;

                view.fareToggle.visibility.post( status );

                break;
            }
            case 9: {
                Boolean status = (Boolean) envelope.value;

                PaymentViewModel view = (PaymentViewModel) presenter;

                // Unboxing a null status throws NullPointerException; true marks paymentStatus
                // SUCCESS and false marks it ERROR.
                if( status ) {
                    view.paymentStatus.setStatus( Status2.SUCCESS );
                } else {
                    view.paymentStatus.setStatus( Status2.ERROR );
                }
                break;
            }
            case 10: {
                PaymentStatus state1 = (PaymentStatus) envelope.value;

                // PaymentStatus ordinals 0, 1 and 2 pick the pending, paid and failed texts; any
                // other ordinal leaves statusText as it was.
                int ordinal1 = state1.ordinal();
                switch( ordinal1 ) {
                    case 0: {
                        PaymentViewModel view = (PaymentViewModel) presenter;

                        MessageSource messages = messages();
                        String pendingText = messages.getPendingText();

                        view.statusText.setValue( pendingText );

                        break;
                    }
                    case 1: {
                        PaymentViewModel view = (PaymentViewModel) presenter;

                        MessageSource messages = messages();
                        String paidText = messages.getPaidText();

                        view.statusText.setValue( paidText );

                        break;
                    }
                    case 2: {
                        PaymentViewModel view = (PaymentViewModel) presenter;

                        MessageSource messages = messages();
                        String failedText = messages.getFailedText();

                        view.statusText.setValue( failedText );

                        break;
                    }
                }
                break;
            }
            case 11: { // payment finished, hide the payment controls
                // Clearing the flag makes later selections in case 3 keep both pay buttons hidden.
                // The selector is disabled rather than hidden.
                paymentEnabled = false;
                PaymentViewModel view = (PaymentViewModel) presenter;

                view.savedCardButton.setVisible( false );

                view.payByCardButton.setVisible( false );

                view.payWithApplePayButton.setVisible( false );

                view.paymentTypeSelector.setEnabled( false );

                view.paymentStatus.setVisible( false );

                break;
            }
        }
    }

    /**
     * The service bundle goes straight to BaseScreen; paymentEnabled starts false until enable is
     * called.
     */
    public TripPaymentPresenter( ServiceBundle services ) {
        super( services );
    }

    /** Allows the pay buttons (paymentEnabled) until the payment finishes; returns this presenter. */
    public final TripPaymentPresenter enable() {
        paymentEnabled = true;
        return this;
    }
}
