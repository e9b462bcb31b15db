package base;

import app.emergency.BaseActivity;

/**
 * Base of the screens (PassengerWebBrowserActivity, PassengerViewImageActivity, PassengerPromosActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds nothing to BaseActivity.
 */
public abstract class BaseScreenActivity<A, B, C> extends BaseActivity {
}
