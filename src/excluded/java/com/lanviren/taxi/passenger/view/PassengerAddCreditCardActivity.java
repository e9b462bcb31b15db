/*
 * Hosts the add-card form. Each field is a view binding held in a Lazy delegate built from a
 * layout id, and the getters hand those bindings out through AddCreditCardView. Card scanning is a
 * round trip: startCardScan stores a callback and launches the card.io scanner with request code
 * 1. onActivityResult then unpacks the result into the scanner's listener. That listener first
 * runs and clears the stored callback, then pushes the number and any expiry, CVV and postal code
 * into FormattedInput fields. FormattedInput keeps the last pushed value, so a listener attached
 * later still receives it.
 */
package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.function.Consumer;

import avas.ride.taxi.maldives.passenger.R;
import screen.Screen;
import presentation.Navigator;
import bi.ViewModel;
import binding.ImageViewBinding;
import gf.SwitchBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import state.ButtonState;
import state.ImageState;
import hd.InputState;
import hd.MessageState;
import hd.SwitchState;
import state.TextState;
import hj.AddCreditCardView;
import base.BaseActivity;
import app.widget.TextFieldBinding;
import nf.CardScanner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import uf.ActivityHelper;
import uf.ViewLazies;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.internal.Lambda;

public final class PassengerAddCreditCardActivity extends BaseActivity<ViewModel, Navigator, Object> implements AddCreditCardView {
    /**
     * Each delegate wraps one initializer below. The object it builds must match the type its
     * getter casts to, or the first read throws ClassCastException.
     */
    public final Lazy titleView$delegate;
    public final Lazy cardNumberInput$delegate;
    public final Lazy scanButton$delegate;
    public final Lazy cardholderNameInput$delegate;
    public final Lazy expiryDateInput$delegate;
    public final Lazy cvvInput$delegate;
    public final Lazy emailInput$delegate;
    public final Lazy postalCodeInput$delegate;
    public final Lazy dniInput$delegate;
    public final Lazy billingAddressView$delegate;
    public final Lazy countryButton$delegate;
    public final Lazy countryImage$delegate;
    public final Lazy cityInput$delegate;
    public final Lazy streetAddress1Input$delegate;
    public final Lazy messageView$delegate;
    public final Lazy makeDefaultSwitch$delegate;
    public final Lazy addButton$delegate;
    /**
     * Holds the listener wired at the end of the constructor. onActivityResult reads the listener
     * back from this scanner rather than keeping its own reference.
     */
    public final CardScanner cardScanner;
    /**
     * Set by startCardScan, run once and cleared by onScanFinished. A scan that returns no result
     * leaves it set until the next startCardScan overwrites it.
     */
    public Runnable pendingCallback;

    public PassengerAddCreditCardActivity() {
        super();
        // Each initializer passes 0 to Lambda as its arity, and its invoke builds the binding for
        // one view id of this activity.
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerAddCreditCardActivity.this,
                        R.id.add_card_title);
            }

            public TitleInitializer() {
                super(0);
            }
        }
        titleView$delegate = ViewLazies.lazy(new TitleInitializer());
        // The card number, expiry, CVV and postal code fields must be FormattedInput. The scan
        // listener and their getters cast them to that type to call update.
        final class CardNumberInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FormattedInput(PassengerAddCreditCardActivity.this,
                        R.id.add_card_number);
            }

            public CardNumberInitializer() {
                super(0);
            }
        }
        cardNumberInput$delegate = ViewLazies.lazy(new CardNumberInitializer());
        final class ScanButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerAddCreditCardActivity.this,
                        R.id.add_card_scan_button);
            }

            public ScanButtonInitializer() {
                super(0);
            }
        }
        scanButton$delegate = ViewLazies.lazy(new ScanButtonInitializer());
        final class CardholderNameInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_cardholder_name);
            }

            public CardholderNameInitializer() {
                super(0);
            }
        }
        cardholderNameInput$delegate = ViewLazies.lazy(new CardholderNameInitializer());
        final class ExpiryDateInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FormattedInput(PassengerAddCreditCardActivity.this,
                        R.id.add_card_expiry_date);
            }

            public ExpiryDateInitializer() {
                super(0);
            }
        }
        expiryDateInput$delegate = ViewLazies.lazy(new ExpiryDateInitializer());
        final class CvvInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FormattedInput(PassengerAddCreditCardActivity.this,
                        R.id.add_card_cvv);
            }

            public CvvInitializer() {
                super(0);
            }
        }
        cvvInput$delegate = ViewLazies.lazy(new CvvInitializer());
        final class EmailInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_email);
            }

            public EmailInitializer() {
                super(0);
            }
        }
        emailInput$delegate = ViewLazies.lazy(new EmailInitializer());
        final class PostalCodeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FormattedInput(PassengerAddCreditCardActivity.this,
                        R.id.add_card_postal_code);
            }

            public PostalCodeInitializer() {
                super(0);
            }
        }
        postalCodeInput$delegate = ViewLazies.lazy(new PostalCodeInitializer());
        final class DniInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_dni);
            }

            public DniInitializer() {
                super(0);
            }
        }
        dniInput$delegate = ViewLazies.lazy(new DniInitializer());
        final class BillingAddressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerAddCreditCardActivity.this,
                        R.id.add_card_billing_address);
            }

            public BillingAddressInitializer() {
                super(0);
            }
        }
        billingAddressView$delegate = ViewLazies.lazy(new BillingAddressInitializer());
        final class CountryButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // CountryInput searches its view for the country text child inside its own
                // constructor, so the layout must already be set when this delegate is first read.
                return new CountryInput(PassengerAddCreditCardActivity.this,
                        R.id.add_card_country_button);
            }

            public CountryButtonInitializer() {
                super(0);
            }
        }
        countryButton$delegate = ViewLazies.lazy(new CountryButtonInitializer());
        final class CountryImageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ImageViewBinding<>(PassengerAddCreditCardActivity.this,
                        R.id.add_card_country_image);
            }

            public CountryImageInitializer() {
                super(0);
            }
        }
        countryImage$delegate = ViewLazies.lazy(new CountryImageInitializer());
        final class CityInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_city);
            }

            public CityInitializer() {
                super(0);
            }
        }
        cityInput$delegate = ViewLazies.lazy(new CityInitializer());
        final class StreetAddressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_street_address_1);
            }

            public StreetAddressInitializer() {
                super(0);
            }
        }
        streetAddress1Input$delegate = ViewLazies.lazy(new StreetAddressInitializer());
        final class MessageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new MessageView(PassengerAddCreditCardActivity.this,
                        R.id.add_card_message);
            }

            public MessageInitializer() {
                super(0);
            }
        }
        messageView$delegate = ViewLazies.lazy(new MessageInitializer());
        final class MakeDefaultSwitchInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SwitchBinding(PassengerAddCreditCardActivity.this,
                        R.id.add_card_make_default_switch);
            }

            public MakeDefaultSwitchInitializer() {
                super(0);
            }
        }
        makeDefaultSwitch$delegate = ViewLazies.lazy(new MakeDefaultSwitchInitializer());
        final class AddButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerAddCreditCardActivity.this,
                        R.id.add_card_add_button);
            }

            public AddButtonInitializer() {
                super(0);
            }
        }
        addButton$delegate = ViewLazies.lazy(new AddButtonInitializer());
        // Each scanned field is routed through update rather than setValue, so the value reaches
        // the view and is also buffered for a listener that attaches later.
        final CardScanner scanner = new CardScanner(this);
        scanner.listener = new CardScanner.Listener() {
            @Override
            public void onExpiryDateScanned(final String expiryDate) {
                ((FormattedInput) PassengerAddCreditCardActivity.this.expiryDateInput$delegate.getValue()).update(expiryDate);
            }

            @Override
            public void onCvvScanned(final String cvv) {
                ((FormattedInput) PassengerAddCreditCardActivity.this.cvvInput$delegate.getValue()).update(cvv);
            }

            @Override
            public void onPostalCodeScanned(final String postalCode) {
                ((FormattedInput) PassengerAddCreditCardActivity.this.postalCodeInput$delegate.getValue()).update(postalCode);
            }

            @Override
            public void onScanFinished() {
                // onActivityResult calls this before any field callback. The stored callback
                // therefore runs before the scanned values reach the inputs.
                if(pendingCallback != null) {
                    pendingCallback.run();
                }
                // Cleared even when it was already null, so a second result without a new
                // startCardScan runs nothing.
                pendingCallback = null;
            }

            @Override
            public void onCardNumberScanned(final String cardNumber) {
                ((FormattedInput) PassengerAddCreditCardActivity.this.cardNumberInput$delegate.getValue()).update(cardNumber);
            }
        };
        this.cardScanner = scanner;
    }

    /**
     * Each getter resolves its delegate and casts. Expiry, CVV, postal code and card number are
     * cast to FormattedInput and returned as InputState, which works because FormattedInput
     * extends TextFieldBinding.
     */
    @Override
    public InputState getExpiryDateInput() {
        return (FormattedInput)this.expiryDateInput$delegate.getValue();
    }

    @Override
    public ButtonState getCountryButton() {
        return (ButtonState)this.countryButton$delegate.getValue();
    }

    @Override
    public InputState getPostalCodeInput() {
        return (FormattedInput)this.postalCodeInput$delegate.getValue();
    }

    @Override
    public MessageState getMessageView() {
        return (MessageState)this.messageView$delegate.getValue();
    }

    @Override
    public InputState getStreetAddress1Input() {
        return (InputState)this.streetAddress1Input$delegate.getValue();
    }

    @Override
    public InputState getDniInput() {
        return (InputState)this.dniInput$delegate.getValue();
    }

    @Override
    public InputState getCvvInput() {
        return (FormattedInput)this.cvvInput$delegate.getValue();
    }

    @Override
    public InputState getCardNumberInput() {
        return (FormattedInput)this.cardNumberInput$delegate.getValue();
    }

    @Override
    public InputState getCityInput() {
        return (InputState)this.cityInput$delegate.getValue();
    }

    @Override
    public TextState getBillingAddressView() {
        return (TextState)this.billingAddressView$delegate.getValue();
    }

    @Override
    public ImageState getCountryImage() {
        return (ImageState)this.countryImage$delegate.getValue();
    }

    @Override
    public InputState getEmailInput() {
        return (InputState)this.emailInput$delegate.getValue();
    }

    @Override
    public InputState getCardholderNameInput() {
        return (InputState)this.cardholderNameInput$delegate.getValue();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setContentLayout(this, R.layout.passenger_add_credit_card);
    }

    @Override
    public TextState getTitleView() {
        return (TextState)this.titleView$delegate.getValue();
    }

    @Override
    public void onStateChanged(final Screen.State state) {
        super.onStateChanged(state);
        // Runs after the base class has handled the new state, so the refresh sees that state.
        ActivityHelper.refresh(this);
    }

    @Override
    public void startCardScan(final Runnable callback) {
        // The callback is stored before the scanner starts, so it is in place when the result
        // comes back through onActivityResult.
        pendingCallback = callback;
        final CardScanner scanner = this.cardScanner;
        Intent intent = new Intent(scanner.activity, CardIOActivity.class);
        // These card.io extras hide manual entry and the logo, keep the app theme, and try to read
        // the expiry without requiring it. CVV and postal code are not required, so the result may
        // lack them, and onActivityResult checks each for null.
        intent.putExtra("io.card.payment.suppressManual", true);
        intent.putExtra("io.card.payment.keepApplicationTheme", true);
        intent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        intent.putExtra("io.card.payment.requireExpiry", false);
        intent.putExtra("io.card.payment.scanExpiry", true);
        intent.putExtra("io.card.payment.requireCVV", false);
        intent.putExtra("io.card.payment.requirePostalCode", false);
        intent.putExtra("io.card.payment.hideLogo", true);
        // Request code 1 must match the check in onActivityResult, which ignores results for any
        // other code.
        scanner.activity.startActivityForResult(intent, 1);
    }

    @Override
    public ButtonState getScanButton() {
        return (ButtonState)this.scanButton$delegate.getValue();
    }

    @Override
    public SwitchState getMakeDefaultSwitch() {
        return (SwitchState)this.makeDefaultSwitch$delegate.getValue();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final CardScanner.Listener listener = this.cardScanner.listener;
        // A result is used only when a listener exists, the code is 1 and the intent carries a
        // scan result. When the returned data is null or has no scan result, nothing here runs,
        // including onScanFinished.
        if (listener != null && requestCode == 1 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            listener.onScanFinished();
            final CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            // The card number is forwarded whenever a CreditCard is present; expiry, CVV and
            // postal code each depend on their own check below.
            if (scanResult != null) {
                final String cardNumber = scanResult.cardNumber;
                listener.onCardNumberScanned(cardNumber);
                if (scanResult.isExpiryValid()) {
                    // Builds month, slash, then the last two digits of the year, with no zero
                    // padding: month 7 and year 2027 give "7/27", and month 11 with year 2030
                    // gives "11/30".
                    listener.onExpiryDateScanned(scanResult.expiryMonth + "/" + scanResult.expiryYear % 100);
                }
                // A null CVV or postal code leaves that input untouched, keeping whatever the user
                // typed.
                if (scanResult.cvv != null) {
                    final String cvv = scanResult.cvv;
                    listener.onCvvScanned(cvv);
                }
                if (scanResult.postalCode != null) {
                    final String s = scanResult.postalCode;
                    listener.onPostalCodeScanned(s);
                }
            }
        }
    }

    @Override
    public ButtonState getAddButton() {
        return (ButtonState)this.addButton$delegate.getValue();
    }

    /**
     * Binds a container whose inner text child shows the country. The bound view must be a
     * ViewGroup holding add_card_country_text; otherwise the cast fails in the constructor, or
     * countryText is null and setValue fails.
     */
    public static final class CountryInput extends ViewBindingHolder<ViewGroup> {
        public final TextView countryText;

        @Override
        public void setValue(String value) {
            this.countryText.setText((CharSequence)value);
        }

        public CountryInput(final Activity activity, final int viewId) {
            super(activity, viewId);
            final View viewById = ((ViewGroup) view).findViewById(R.id.add_card_country_text);
            this.countryText = (TextView)viewById;
        }
    }

    /**
     * A text field that remembers the last value given to update, so a listener installed
     * afterwards still receives it. The parent's valueConsumer and this class's listener field
     * always hold the same consumer.
     */
    public static final class FormattedInput extends TextFieldBinding {
        public boolean hasPendingValue;
        public String pendingValue;
        public Consumer<String> listener;

        public FormattedInput(final Activity activity, final int viewId) {
            super(activity, viewId);
        }

        public final void update(final String value) {
            // The value is marked pending even when a listener already exists and is notified
            // below. For example, update("12/27") with listener A calls A; a later setListener(B)
            // then calls B with "12/27" too.
            this.hasPendingValue = true;
            this.pendingValue = value;
            this.setValue(value);
            if (this.listener != null) {
                this.listener.accept(value);
            }
        }

        @Override
        public void setListener(final Consumer<String> listener) {
            this.valueConsumer = listener;
            this.listener = listener;
            // The pending value is replayed at most once, because the flag is cleared before
            // delivery. Passing null also clears the flag, so the buffered value is dropped rather
            // than kept for a later listener.
            if (this.hasPendingValue) {
                this.hasPendingValue = false;
                if (listener != null) {
                    listener.accept(this.pendingValue);
                }
            }
        }
    }
}
