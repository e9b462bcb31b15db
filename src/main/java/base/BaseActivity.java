package base;

/**
 * Base of the presenter-driven screens. Its three type parameters name what the screen's presenter
 * works with (state or model, commands or navigator, presenter or its factory). A screen with the
 * toolbar its presenters bind (LazyViewHolderBase: the toolbar's buttons, title and progress, as
 * app.presenter2.ScreenController's presenters read them).
 */
public abstract class BaseActivity<A, B, C> extends app.emergency.LazyViewHolderBase {

    /** The activity that hosts the screen's toolbar: its left icon takes the user back from it. */
    public android.app.Activity getToolbarHost() {
        return this;
    }

    /** Hears where the screen is in its life; the lifecycle methods below report each step. */
    public void onStateChanged(screen.Screen.State state) {
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onStateChanged(screen.Screen.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStateChanged(screen.Screen.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onStateChanged(screen.Screen.State.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onStateChanged(screen.Screen.State.PAUSED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStateChanged(screen.Screen.State.STOPPED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onStateChanged(screen.Screen.State.DESTROYED);
    }
}
