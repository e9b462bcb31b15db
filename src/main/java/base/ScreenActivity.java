package base;

import android.view.View;

import app.emergency.BaseActivity;

/**
 * Base of the screens (CustomerTopUpStatusActivity, PassengerFaresActivity, PassengerEmergencyActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds the done button to BaseActivity. It is a screen its
 * controller's base state binds (the dialogs and lazy rows app.payment.ValueExtractor 18 to 21 read).
 */
public abstract class ScreenActivity<A, B, C> extends app.emergency.LazyViewHolderBase {

    /** Wires the screen's done button, found in the layout just set: a tap on it closes the screen. */
    public void setupDoneButton(int buttonId) {
        View button = findViewById(buttonId);
        if (button == null) {
            throw new IllegalStateException("No done button 0x" + Integer.toHexString(buttonId) + " in " + getClass().getName());
        }
        button.setOnClickListener(view -> finish());
    }
}
