package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.appcompat's ActionMenuView: the row of a toolbar's menu items. {@code K} is
 * its presenter (which opens and closes the overflow), {@code M} the menu's callback and {@code R}
 * the item click listener.
 */
public class ActionMenuView extends LinearLayout {

    /** Told when a menu item is clicked. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    /** Shows and hides the overflow; {@code i} hides it (true when it was showing). */
    public interface OverflowPresenter {
        boolean showOverflowMenu();

        boolean i();
    }

    /** The presenter, or null. */
    public OverflowPresenter K;
    /** The menu's callback, or null. */
    public o.j_2 M;
    /** The item click listener, or null. */
    public OnMenuItemClickListener R;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        R = listener;
    }

    /** Opens the overflow through the presenter; false without one. */
    public boolean showOverflowMenu() {
        return K != null && K.showOverflowMenu();
    }

    /** Closes the overflow through the presenter; false without one or when it was closed. */
    public boolean hideOverflowMenu() {
        return K != null && K.i();
    }
}
