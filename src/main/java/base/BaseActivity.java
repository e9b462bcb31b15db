package base;

/**
 * Base of the presenter-driven screens. Its three type parameters name what the screen's presenter
 * works with (state or model, commands or navigator, presenter or its factory).
 */
public abstract class BaseActivity<A, B, C> extends app.emergency.BaseActivity {

    /** The activity that hosts the screen's toolbar: its left icon takes the user back from it. */
    public android.app.Activity getToolbarHost() {
        return this;
    }
}
