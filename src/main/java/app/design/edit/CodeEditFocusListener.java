/*
 * Routes one view's focus changes to the widget or controller chosen by kind: a code edit, the
 * Stripe card number, country, CVC, expiry and base edit texts, or two card controllers. Each case
 * casts the target to its own type, so a target that does not match the kind throws
 * ClassCastException. Some cases refresh the target's display, others forward the event to
 * listeners the target holds, and the code edit case does both.
 */
package app.design.edit;

import android.view.View;

import com.lanviren.taxi.design.customviews.code.CodeEdit;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import ui.textfield.CardFieldController;
import ui.textfield.CardInputController;

import java.util.ArrayList;

public final class CodeEditFocusListener implements View.OnFocusChangeListener {
   // selects which kind of target this listener serves
   public final int kind;
   public final Object target;

   public CodeEditFocusListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         CodeEdit edit = (CodeEdit)target;
         // Cells and cursor are refreshed before the edit's own listener runs, so that listener
         // sees the updated display; a null listener is skipped.
         edit.updateCells();
         edit.updateCursor();
         View.OnFocusChangeListener listener = edit.focusListener;
         if (listener != null) {
            listener.onFocusChange(view, hasFocus);
         }
         return;
      }
      case 1:
         CardNumberEditText.d((CardNumberEditText)target, hasFocus);
         return;
      case 2:
         CountryTextInputLayout.y((CountryTextInputLayout)target, hasFocus);
         return;
      case 3:
         CvcEditText.d((CvcEditText)target, hasFocus);
         return;
      case 4: {
         ExpiryDateEditText text = (ExpiryDateEditText)target;
         // show the error once a non-empty field loses focus
         if (!hasFocus) {
            CharSequence content = text.getText();
            // A null or empty text leaves the error flag untouched, and so does a set O flag.
            if (content != null && content.length() != 0 && !text.O) {
               text.setShouldShowError(true);
            }
         }
         return;
      }
      case 5: {
         StripeEditText text = (StripeEditText)target;
         ArrayList listeners = text.K;
         // The size is read once, so listeners added during the loop are not called in this pass;
         // the single listener in L runs after the whole list.
         int size = listeners.size();
         int i = 0;
         while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((View.OnFocusChangeListener)listener).onFocusChange(view, hasFocus);
         }
         View.OnFocusChangeListener listener = text.L;
         if (listener != null) {
            listener.onFocusChange(view, hasFocus);
         }
         return;
      }
      case 6: {
         CardFieldController controller = (CardFieldController)target;
         controller.updateIconVisibility(controller.shouldShowIcon());
         return;
      }
      default: {
         CardInputController controller = (CardInputController)target;
         // Focus is stored before updateState so the update reads the new value; losing focus also
         // collapses the controller and clears pendingToggle.
         controller.hasFocus = hasFocus;
         controller.updateState();
         if (!hasFocus) {
            controller.setExpanded(false);
            controller.pendingToggle = false;
         }
         return;
      }
      }
   }
}
