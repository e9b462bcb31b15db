package j;

import android.view.MenuItem;
import android.widget.PopupWindow;

/**
 * Stand-in for androidx.appcompat's ToolbarActionBar (shortened j.C_2): b is the toolbar wrapper
 * (its toolbar a, whose menu view a holds the overflow presenter K), c the window callback the
 * action bar's menu reports to.
 */
public class C_2 {
    public final Wrapper b;
    public final Callback c;

    public C_2(Wrapper wrapper, Callback callback) {
        this.b = wrapper;
        this.c = callback;
    }

    /** The window's panel callbacks, with the selection of a menu item. */
    public interface Callback extends app.compat.ActionBarImpl.WindowCallback {
        boolean onMenuItemSelected(int featureId, MenuItem item);
    }

    /** The toolbar wrapper: a is the toolbar it decorates. */
    public static final class Wrapper {
        public final ToolbarView a;

        public Wrapper(ToolbarView toolbar) {
            this.a = toolbar;
        }
    }

    /** The toolbar: a is its action menu view, null until the menu is shown. */
    public static final class ToolbarView {
        public MenuView a;
    }

    /** The action menu view: K is the presenter of its overflow menu, null without one. */
    public static final class MenuView {
        public OverflowPresenter K;
    }

    /** The overflow menu's presenter: K is the overflow popup, null while none was opened. */
    public static final class OverflowPresenter {
        public Popup K;

        /** Hides the overflow popup; true when it was showing. */
        public boolean f() {
            if (K != null && K.b()) {
                K.i.dismiss();
                return true;
            }
            return false;
        }
    }

    /** The overflow popup: i is its window; b says whether it is showing. */
    public static final class Popup {
        public final PopupWindow i;

        public Popup(PopupWindow window) {
            this.i = window;
        }

        public boolean b() {
            return i.isShowing();
        }
    }
}
