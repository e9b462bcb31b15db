/*
 * Maps an input object to one derived value, with the mapping chosen once by the integer kind
 * given to the constructor. Most kinds cast the input to a concrete screen activity and read the
 * current value of one of its fields, so one class serves as many different functions. The other
 * kinds build a number formatter for a locale, read a transaction's key, make an empty descending
 * map, pass a Long through, or pair normalized text with the SET_CVV source.
 */
package app.customer.wiring;

import layout.Source;
import layout.SourcePair;

import app.onboarding.OnboardingView;
import app.payment2.PaymentView;
import app.presentation.order.OrderScreen;
import app.util4.StringUtils;
import app.payment.model.Transaction;
import ledger.index.IndexKey;
import locale.CachedNumberFormatter;
import locale.CoreLocale;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.customer.view.CustomerNotEnoughFoundsActivity;
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;

import java.util.Collections;
import java.util.TreeMap;
import java.util.function.Function;

// Each instance applies the single mapping selected by its kind.
public final class ListFactory implements Function {
   /**
    * Fixed at construction. Negative values and values of 29 and above all fall to the default
    * branch rather than failing.
    */
   public final int kind;

   public ListFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      // Each case casts the input to the type its mapping expects, so an input of the wrong type
      // throws ClassCastException instead of returning null. The double casts go through the
      // interface and then the concrete activity, so an input that implements the interface but is
      // of another class also fails.
      switch(this.kind) {
      case 0:
         return ((CustomerNotEnoughFoundsActivity)(CustomerScreen)input).titleLabel.getValue();
      case 1:
         return ((CustomerNotEnoughFoundsActivity)(CustomerScreen)input).messageLabel.getValue();
      case 2:
         return ((CustomerNotEnoughFoundsActivity)(CustomerScreen)input).primaryButton.getValue();
      case 3:
         return ((CustomerNotEnoughFoundsActivity)(CustomerScreen)input).secondaryButton.getValue();
      case 4:
         // Builds a new formatter on every call, so nothing is shared between calls.
         return new CachedNumberFormatter((CoreLocale)input);
      case 5:
         return ((CustomerOnboardingActivity)(OnboardingView)input).titleLabel.getValue();
      case 6:
         return ((CustomerOnboardingActivity)(OnboardingView)input).messageLabel.getValue();
      case 7:
         return ((CustomerOnboardingActivity)(OnboardingView)input).imageView.getValue();
      case 8:
         return ((CustomerOnboardingActivity)(OnboardingView)input).primaryButton.getValue();
      case 9:
         return ((CustomerOnboardingActivity)(OnboardingView)input).secondaryButton.getValue();
      case 10:
         return ((Transaction)input).key;
      case 11:
         // The cast still throws on a wrong type, but the key does not shape the result: every
         // call returns a new, empty map that orders its largest key first.
         IndexKey indexKey = (IndexKey)input;
         return new TreeMap(Collections.reverseOrder());
      case 12:
         return ((TopUpActivity)(PaymentView)input).titleLabel.getValue();
      case 13:
         return ((TopUpActivity)(PaymentView)input).imageView.getValue();
      case 14:
         return ((TopUpActivity)(PaymentView)input).inputField.getValue();
      case 15:
         return ((TopUpActivity)(PaymentView)input).optionsView.getValue();
      case 16:
         return ((TopUpActivity)(PaymentView)input).primaryButton.getValue();
      case 17:
         return ((TopUpActivity)(PaymentView)input).messageLabel.getValue();
      case 18:
         // Only casts. The Long passes through unchanged, and null stays null.
         return (Long) input;
      case 19:
         String text = (String)input;
         // The text is normalized before it is paired with the SET_CVV source.
         return new SourcePair(Source.SET_CVV, StringUtils.normalize(text));
      case 20:
         // Unlike the cases around it, this one calls a getter instead of reading a field's value.
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).getHeaderView();
      case 21:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).statusView.getValue();
      case 22:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).firstInfoRow.getValue();
      case 23:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).itemsList.getValue();
      case 24:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).thirdInfoRow.getValue();
      case 25:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).primaryButton.getValue();
      case 26:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).secondInfoRow.getValue();
      case 27:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).ratingView.getValue();
      case 28:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).commentView.getValue();
      // Also catches every unlisted kind, such as 29 or -1, and reads the secondary button for it.
      default:
         return ((CustomerOrderSummaryActivity)(OrderScreen)input).secondaryButton.getValue();
      }
   }
}
