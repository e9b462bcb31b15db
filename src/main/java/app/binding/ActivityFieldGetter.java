/*
 * Maps one input object to one value, with the type fixed at construction choosing the case. Most
 * cases cast the input to a screen (AddCreditCardActivity, AppearanceActivity or AuthActivity) and
 * return one of its fields through getValue(). Case 20 reads a PaymentMethod field and case 21
 * asks a FlowWrapper for its back handler. Case 16 turns expiry text into an ExpiryInfo, and case
 * 17 passes a Boolean through. A type that no case names falls to the default, as do negative
 * ones.
 */
package app.binding;

import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;

import java.util.function.Function;

import app.wallet.screen.PaymentMethod;
import app.dialogs.FlowWrapper;
import app.lazy.LazyValue;
import app.dates.MonthYear;
import app.events.ExpiryInfo;

public final class ActivityFieldGetter
        implements Function {
    public final int type;
    public ActivityFieldGetter(int type) {
        this.type = type;
    }

    /**
     * An input that is not the class its case casts to throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        switch (this.type) {
            case 0:
                return ((AddCreditCardActivity) value).buttonAdd.getValue();

            case 1:
                return ((AddCreditCardActivity) value).cardHolder.getValue();

            case 2:
                return ((AddCreditCardActivity) value).cardNumber.getValue();

            case 3:
                return ((AddCreditCardActivity) value).buttonScanCard.getValue();

            case 4:
                return ((AddCreditCardActivity) value).cvv.getValue();

            case 5:
                return ((AddCreditCardActivity) value).expiryDate.getValue();

            case 6:
                return ((AddCreditCardActivity) value).cardInfoTitle.getValue();

            case 7:
                return ((AddCreditCardActivity) value).cardInfoLink.getValue();

            case 8:
                return ((AddCreditCardActivity) value).bankCardPreview.getValue();

            case 9:
                return ((AddCreditCardActivity) value).buttonExtraFields.getValue();

            case 10:
                return ((AddCreditCardActivity) value).buttonClose.getValue();

            case 11:
                return ((AddCreditCardActivity) value).buttonCameraScan.getValue();

            case 12:
                return ((AddCreditCardActivity) value).dateSelector.getValue();

            case 13:
                return ((AddCreditCardActivity) value).walletLink.getValue();

            case 14:
                return ((AddCreditCardActivity) value).walletAgreement.getValue();

            case 15:
                return ((AddCreditCardActivity) value).payWalletButton.getValue();

            // Parses "MM/YY" text, so "08/27" splits to ["08", "27"], which gives month 8, year 27
            // + 2000 = 2027 and MonthYear(8, 2027). Parts after the second are ignored.
            case 16: {
                String text = (String) value;
                MonthYear expiry = null;
                // Null text skips parsing and yields ExpiryInfo(null, null).
                if (text != null) {
                    String[] parts = text.split("/");
                    try {
                        Integer month;
                        // "08" has one part, so the year stays null and the expiry is unset.
                        // "".split("/") gives [""], whose parseInt throws.
                        if (parts.length > 0) {
                            month = Integer.parseInt(parts[0]);
                        } else {
                            month = null;
                        }
                        Integer shortYear;
                        if (parts.length > 1) {
                            shortYear = Integer.parseInt(parts[1]);
                        } else {
                            shortYear = null;
                        }
                        Integer year;
                        if (shortYear != null) {
                            year = shortYear.intValue() + 2000;
                        } else {
                            year = null;
                        }
                        // The expiry is only built once both numbers have parsed, so a good month
                        // with a bad year, such as "08/x", still leaves it null.
                        if (month != null && year != null) {
                            expiry = new MonthYear(month, year);
                        }
                    } catch (NumberFormatException e) {
                        // Malformed input leaves the expiry unset.
                    }
                }
                // The raw text is kept alongside the parsed value, even when parsing failed.
                return new ExpiryInfo(text, expiry);
            }

            // The cast rejects any non-Boolean input with ClassCastException.
            case 17:
                return (Boolean) value;

            case 18:
                return ((AppearanceActivity) value).buttonAdd.getValue();

            case 19:
                return ((AppearanceActivity) value).dialogView.getValue();

            case 20:
                return ((PaymentMethod) value).payWith;

            case 21:
                return ((FlowWrapper) value).getBackHandler();

            case 22:
                return ((AuthActivity) value).buttonAdd.getValue();

            case 23:
                return ((AuthActivity) value).input.getValue();

            case 24:
                return ((AuthActivity) value).progressView.getValue();

            case 25:
                return ((AuthActivity) value).buttonCameraScan.getValue();

            case 26:
                return ((AuthActivity) value).cardPreview.getValue();

            case 27:
                return ((AuthActivity) value).buttonScanCard.getValue();

            case 28:
                return ((AuthActivity) value).verifyInput.getValue();

            // Any type above 28 ends here and reads verifyButton.
            default:
                return ((AuthActivity) value).verifyButton.getValue();
        }
    }
}
