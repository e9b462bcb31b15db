package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.appcompat's CollapsibleActionViewWrapper (shortened o.p_2): a frame around
 * a platform android.view.CollapsibleActionView that passes expand and collapse on to it.
 */
public class p_2 extends FrameLayout implements n.b_2 {
    public final android.view.CollapsibleActionView a;

    public p_2(View actionView) {
        super(actionView.getContext());
        this.a = (android.view.CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public void onActionViewExpanded() {
        a.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        a.onActionViewCollapsed();
    }
}
