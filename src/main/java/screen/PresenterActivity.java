package screen;

import app.emergency.BaseActivity;

/**
 * Base of the presenter-driven screens (PassengerAuthActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds nothing to BaseActivity.
 */
public abstract class PresenterActivity<A, B, C> extends BaseActivity {
}
