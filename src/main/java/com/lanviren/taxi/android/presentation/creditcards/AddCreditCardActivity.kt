package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import androidx.fragment.app.x_2
import app.activityresult.ActivityResultAdapter
import app.binding.CardFormContract
import app.emergency.LazyViewHolderBase
import app.events3.CardScanResult
import app.layouts.ActivityLayouts
import delegates.Lazies
import app.recaptcha.ScreenViews
import app.logging.Logger2
import com.lanviren.taxi.android.R
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import creditcards.ui.AddCreditCardViewFactory
import events.Cache
import events.CallbackAdapter

class AddCreditCardActivity : LazyViewHolderBase(), CardFormContract {

    /**
     * Indices are not in property order; each number selects one view from
     * AddCreditCardViewFactory, so keep each pairing as it stands when editing.
     */
    private val cardNumberConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 0))
    private val stateConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 2))
    private val cvcConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 5))
    private val expirationDateConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 6))
    private val scanController = Lazies.lazy(AddCreditCardViewFactory(this, 7))
    private val cameraScanDelay = Lazies.lazy(AddCreditCardViewFactory(this, 8))
    private val inputLayout = Lazies.lazy(AddCreditCardViewFactory(this, 9))
    private val cardScanSheetController = Lazies.lazy(AddCreditCardViewFactory(this, 11))
    private val splitStateViewController = Lazies.lazy(AddCreditCardViewFactory(this, 12))
    private val zipConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 13))
    private val splitZipConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 10))
    private val checkboxController = Lazies.lazy(AddCreditCardViewFactory(this, 14))
    private val formController = Lazies.lazy(AddCreditCardViewFactory(this, 15))
    private val billingAddressConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 16))
    private val splitBillingAddressConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 17))
    private val autocompleteAddressProvider = Lazies.lazy(AddCreditCardViewFactory(this, 18))
    private val destinationConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 19))
    private val aliasConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 20))
    private val addressConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 21))
    private val splitAddressConsumer = Lazies.lazy(AddCreditCardViewFactory(this, 1))
    private val extraFieldView = Lazies.lazy(AddCreditCardViewFactory(this, 3))
    private val submitView = Lazies.lazy(AddCreditCardViewFactory(this, 4))

    /**
     * The form's lazy views by their place in the list above (0 the first, 21 the last), as the
     * card form's view extractor reads them.
     */
    @JvmField val lazyValue0: app.lazy.LazyValue = cardNumberConsumer
    @JvmField val lazyValue1: app.lazy.LazyValue = stateConsumer
    @JvmField val lazyValue2: app.lazy.LazyValue = cvcConsumer
    @JvmField val lazyValue20: app.lazy.LazyValue = extraFieldView
    @JvmField val lazyValue21: app.lazy.LazyValue = submitView

    private val cardScanController: Cache

    /** The card scan controller holding the scan sheet, as ConsumerTask launches the scan from it. */
    val scanSheetHolder: Cache
        get() = cardScanController

    /**
     * Activity result launchers must be registered during construction, before the activity is
     * started, which is why this runs in init rather than onCreate.
     */
    init {
        // Card scanning goes through the Stripe card scan sheet registered on this activity
        val scannedNumberConsumer = x_2(this, 2)
        val controller = Cache()
        // Scanned card numbers are routed into this consumer once a scan result comes back.
        controller.cardNumberConsumer = scannedNumberConsumer
        controller.logger = Logger2.create(Cache::class.java)
        val resultCallback = CallbackAdapter(controller, 0)
        val cardScanSheet = CardScanSheet()
        // The launcher is stored on the sheet so a later scan request can launch it; results flow
        // through the adapter into the callback bound to the controller.
        cardScanSheet.a = registerForActivityResult(
            CardScanSheet.activityResultContract,
            activityResultRegistry,
            ActivityResultAdapter(resultCallback, 1)
        )
        controller.cardScanSheet = cardScanSheet
        cardScanController = controller
    }

    /**
     * The form's other lazy views (the first three in the list above are the header, card number
     * and scan button; the sixteenth, view slot 18, holds screenViews), under the names the card
     * form's field selectors (ActivityFieldGetter 0-15) read them by: each text field (a
     * TextPresenter) on a text input, the buttons and code views on text views, the two sections
     * (address and phone) on the image holders.
     */
    @JvmField val buttonAdd: app.lazy.LazyValue = expirationDateConsumer
    @JvmField val cardHolder: app.lazy.LazyValue = scanController
    @JvmField val cardNumber: app.lazy.LazyValue = cameraScanDelay
    @JvmField val buttonScanCard: app.lazy.LazyValue = inputLayout
    @JvmField val cvv: app.lazy.LazyValue = cardScanSheetController
    @JvmField val expiryDate: app.lazy.LazyValue = zipConsumer
    @JvmField val cardInfoTitle: app.lazy.LazyValue = splitStateViewController
    @JvmField val cardInfoLink: app.lazy.LazyValue = checkboxController
    @JvmField val bankCardPreview: app.lazy.LazyValue = splitZipConsumer
    @JvmField val buttonExtraFields: app.lazy.LazyValue = formController
    @JvmField val buttonClose: app.lazy.LazyValue = billingAddressConsumer
    @JvmField val buttonCameraScan: app.lazy.LazyValue = splitBillingAddressConsumer
    @JvmField val dateSelector: app.lazy.LazyValue = addressConsumer
    @JvmField val walletLink: app.lazy.LazyValue = destinationConsumer
    @JvmField val walletAgreement: app.lazy.LazyValue = aliasConsumer
    @JvmField val payWalletButton: app.lazy.LazyValue = splitAddressConsumer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_add_credit_card)
    }

    override fun onEvent(event: CardScanResult) {
        // The screen is refreshed after the base handling so the scan result is reflected in the
        // form views.
        super<LazyViewHolderBase>.onEvent(event)
        ActivityLayouts.refresh(this)
    }

    /** The screen's header, progress and content sections (made by view slot 18 on first use). */
    val screenViews: ScreenViews
        get() = autocompleteAddressProvider.getValue() as ScreenViews
}
