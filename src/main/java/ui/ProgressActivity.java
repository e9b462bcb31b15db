package ui;

import app.emergency.BaseActivity;

/**
 * Base of the screens with progress (PassengerProfileDeletionActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds nothing to BaseActivity.
 */
public abstract class ProgressActivity<A, B, C> extends BaseActivity {
}
