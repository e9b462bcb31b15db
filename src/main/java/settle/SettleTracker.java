// Written from its caller (material.sidesheet.DispatchRunnable kind 0): the side sheet's settle tracker (Material's StateSettlingTracker).
package settle;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import material.sidesheet.DispatchRunnable;

/**
 * Keeps a side sheet settling toward its target state: settleTo posts one settle step on the
 * sheet's next animation frame (DispatchRunnable kind 0), which settles on while the drag helper
 * is still moving the sheet.
 */
public final class SettleTracker {
    public final Object owner;
    public int targetState;
    public boolean posted;
    private final Runnable step = new DispatchRunnable(this, 0);

    public SettleTracker(SideSheetBehavior owner) {
        this.owner = owner;
    }

    public void settleTo(int state) {
        targetState = state;
        if (posted) {
            return;
        }
        java.lang.ref.WeakReference<? extends View> ref = ((SideSheetBehavior) owner).viewRef;
        View sheet = ref == null ? null : ref.get();
        if (sheet != null) {
            sheet.postOnAnimation(step);
            posted = true;
        }
    }
}
