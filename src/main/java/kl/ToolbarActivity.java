package kl;

import app.emergency.BaseActivity;

/**
 * Base of the toolbar screens (CustomerOnboardingActivity).
 * Its three type parameters name what the screen's presenter works with (state or model, commands
 * or navigator, presenter or listener); it adds nothing to BaseActivity.
 */
public abstract class ToolbarActivity<A, B, C> extends BaseActivity {
}
