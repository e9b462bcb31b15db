/*
 * One click listener class serves many screens: the constructor stores a target object and an
 * integer kind, and onClick switches on kind, casts the target to the type that kind expects and
 * runs its action. A target of the wrong type for its kind fails with a ClassCastException only
 * when the click happens, so each kind must be paired with a matching object when the listener is
 * created.
 */
package app.model.api;

import app.emergency.BaseActivity;

import app.emergency.BaseBottomSheetActivity;

import app.textfield.CardFieldController;

import ui.textfield.CardInputController;

import app.textfield.PasswordToggleController;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.lanviren.taxi.customer.view.CustomerTripActivity;
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;
import com.stripe.android.view.CardBrandView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 through 7 are matched explicitly; any other value, including a negative one,
        // falls to the default branch, which opens the trip screen's toolbar menu.
        switch (this.kind) {
            case 0:
                // Kind 0 runs the Runnable held by the binder's primary callback; that action may
                // not be set yet, so a click before then does nothing.
                Runnable action = ((ListBinder) this.target).primaryCallback.action;
                if (action != null) {
                    action.run();
                }
                return;
            case 1:
                ((BaseBottomSheetActivity) this.target).onBackPressed();
                return;
            case 2:
                app.ui.listeners.ClickHandler clickHandler = (app.ui.listeners.ClickHandler) this.target;
                int state = NoInternetBottomBarLayout.DEFAULT_STATE;
                clickHandler.onClick(view);
                return;
            case 3:
                ((com.google.android.material.datepicker.l) this.target).m0();
                throw null;
            case 4:
                // Kind 4 toggles the brand popup list: a click while it is showing dismisses it
                // instead of showing it again.
                ListPopupWindow listPopupWindow = ((CardBrandView) this.target).c;
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                    return;
                } else {
                    listPopupWindow.show();
                    return;
                }
            case 5:
                CardInputController cardInputController = (CardInputController) this.target;
                EditText editText = cardInputController.editText;
                // Kind 5 clears the field in place and then refreshes the controller; with no
                // bound EditText the click is ignored, and getText() is checked on its own so the
                // refresh still runs when it returns null.
                if (editText != null) {
                    if (editText.getText() != null) {
                        editText.getText().clear();
                    }
                    cardInputController.updateState();
                }
                return;
            case 6:
                ((CardFieldController) this.target).onEndIconClick();
                return;
            case 7:
                PasswordToggleController passwordToggle = (PasswordToggleController) this.target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped so
                    // it can be restored afterwards; a negative value means there is no selection,
                    // and restoring is then skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // Masked text is unmasked by setting null, and anything else gets the password
                    // mask, so each click flips between hidden and visible.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // updateState is called last, once the new mode and cursor are in place.
                    passwordToggle.updateState();
                    return;
                }
                return;
            default:
                BaseActivity customerTripActivity = (CustomerTripActivity) this.target;
                int flags = CustomerTripActivity.DEFAULT_FLAGS;
                customerTripActivity.toolbarMenu.open();
                return;
        }
    }
}
