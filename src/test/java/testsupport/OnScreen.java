package testsupport;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

/** A phone's screen (the tests' 411x891 dp, robolectric.properties): what a user sees there (StandIn.tap taps it). */
public final class OnScreen {

    private OnScreen() {
    }

    /** The view is shown with a size and lies, at least in part, inside the screen's window. */
    public static void assertOnScreen(View view) {
        Rect seen = new Rect();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size or off the screen: " + view + " " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && !seen.isEmpty());
    }
}
