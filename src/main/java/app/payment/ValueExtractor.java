/*
 * A single Function class whose int kind, fixed at construction, chooses one of many extractions.
 * These cover map-entry keys and values, wallet availability fields, geometry, text, and lazily
 * held views of chat, dialog and form screens. Each call casts the input to the type its kind
 * expects, so a wrong input type throws ClassCastException. Kinds 0 and 1 serve the reverse
 * payment map, taking an entry's value and key.
 */
package app.payment;

import app.route.model.MarkerModel;

import richtext.spans.Span;

import app.compose.ComposeView;

import app.emergency.LazyViewHolderBase;

import text.MessageFormatter;

import actions.CancelActionFactory;

import app.recaptcha.NonNullTextWidget;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;

import app.ride.ui.PaymentInfo;

import java.util.Map;
import java.util.function.Function;

import app.messages.Location2;

import app.util4.GeoUtils;

import app.api2.WalletTripAvailabilityResult;
import app.api2.PaymentType;
import app.api2.PaymentMethod3;

import app.widget.FareTextRow;
import app.widget.ButtonWidget;
import app.widget.AuthButton;
import app.widget.AuthInput;
import app.widget.ButtonHolder;

import payment4.PaymentSelection;

import items.Item;

import richtext.spans.Attribute;

import app.lazy.LazyValue;

import rxutil.SingletonHolder;

import app.events3.Receiver;

import app.ui.listeners.MessageDialogListener;
import app.ui.listeners.ProgressDialogListener;

import app.presenter2.DialogListener;

import app.binding.CardFormContract;

import app.emergency.BaseActivity;

import creditcards.ui.DeferredValueView;

import app.recaptcha.ProgressView;

import app.swipe.DialogView;

import requests.RequestHolder;

public final class ValueExtractor implements Function {
    public final int kind;

    /**
     * Any int is accepted; kinds with no case of their own run the default branch.
     */
    public ValueExtractor(int index) {
        this.kind = index;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // Returns the entry's value, so ValueExtractor(0) used as the key mapper turns
                // each method into a key.
                return (PaymentMethod3) ((Map.Entry<?, ?>) input).getValue();
            case 1:
                return (PaymentType) ((Map.Entry<?, ?>) input).getKey();
            case 2:
                return ((WalletTripAvailabilityResult) input).walletId;
            case 3:
                // Dereferences insufficientMoney, so a result without it throws
                // NullPointerException.
                return ((WalletTripAvailabilityResult) input).insufficientMoney.amount;
            case 4:
                WalletTripAvailabilityResult result = (WalletTripAvailabilityResult) input;
                // Builds a selection that names the wallet as merchant and carries a payment type
                // derived from the shortfall's formatted name.
                PaymentSelection paymentSelection = new PaymentSelection();
                paymentSelection.merchant = result.walletId;
                paymentSelection.paymentType = CancelActionFactory.create(result.insufficientMoney.formattedName);
                return paymentSelection;
            case 5:
                return (PaymentInfo) input;
            case 6:
                return ((MarkerModel) input).position;
            case 7:
                return GeoUtils.fromLocation((Location2) input);
            case 8:
                return ((Item) input).value;
            case 9:
                // Wraps the holder's text in double quotes, so hi becomes "hi".
                return MessageFormatter.concat("\"", ((RequestHolder) input).getText(), "\"");
            case 10:
                return (String) ((Map.Entry) input).getValue();
            case 11:
                return ((Span) input).text;
            case 12:
                return ((Attribute) input).copy();
            case 13:
                // Cases 13 to 15 read values held in a ChatActivity's lazy fields. The input must
                // be both a ComposeView and a ChatActivity, or a cast throws.
                return (ButtonWidget) ((ChatActivity) (ComposeView) input).sendButtonWidget.getValue();
            case 14:
                return (ButtonHolder) ((ChatActivity) (ComposeView) input).buttonHolder.getValue();
            case 15:
                return (DialogView) ((ChatActivity) (ComposeView) input).dialogView.getValue();
            case 16:
                SingletonHolder service = (SingletonHolder) input;
                return null;
            case 17:
                // True only for strings longer than 300 characters: a length of 301 gives true, a
                // length of 300 gives false.
                return Boolean.valueOf(((String) input).length() > 300);
            case 18:
                // Cases 18 to 20 require a BaseActivity passed as a Receiver. Case 18 reads a
                // plain field, while 19 and 20 unwrap lazy dialog listeners.
                return ((BaseActivity) (Receiver) input).statusBarController;
            case 19:
                return (MessageDialogListener) ((BaseActivity) (Receiver) input).messageDialog.getValue();
            case 20:
                return (ProgressDialogListener) ((BaseActivity) (Receiver) input).progressDialog.getValue();
            case 21:
                // Cases 21 to 24 unwrap the four lazy values of a LazyViewHolderBase passed as a
                // DialogListener.
                return (FareTextRow) ((LazyViewHolderBase) (DialogListener) input).firstLazy.getValue();
            case 22:
                return (ButtonHolder) ((LazyViewHolderBase) (DialogListener) input).secondLazy.getValue();
            case 23:
                return (NonNullTextWidget) ((LazyViewHolderBase) (DialogListener) input).thirdLazy.getValue();
            case 24:
                return (ProgressView) ((LazyViewHolderBase) (DialogListener) input).fourthLazy.getValue();
            case 25:
                // Cases 25 to 28 and the default unwrap lazy values of an AddCreditCardActivity
                // passed as a CardFormContract, each kind mapped to one field.
                return (AuthButton) ((AddCreditCardActivity) (CardFormContract) input).lazyValue0.getValue();
            case 26:
                return (AuthInput) ((AddCreditCardActivity) (CardFormContract) input).lazyValue20.getValue();
            case 27:
                return (DeferredValueView) ((AddCreditCardActivity) (CardFormContract) input).lazyValue1.getValue();
            case 28:
                return (ButtonHolder) ((AddCreditCardActivity) (CardFormContract) input).lazyValue21.getValue();
            case 30:
                // The map host's own view: the camera presenter binds the map itself (app.host.ScreenHost).
                return (app.map.view.MapViewContract) input;
            // Any other kind above 28 falls through to this case.
            default:
                // Kind 29 and any negative kind also end here.
                return (ButtonHolder) ((AddCreditCardActivity) (CardFormContract) input).lazyValue2.getValue();
        }
    }
}
