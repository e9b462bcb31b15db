package tg;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import java.util.List;
import og.ColorStateBuilderBase;

/** Builds a StateListDrawable from the drawables added per state, in the order added. */
public final class StateListBuilder extends ColorStateBuilderBase<Drawable, StateListDrawable> {
    @Override
    protected StateListDrawable build(List<int[]> states, List<Drawable> values) {
        StateListDrawable drawable = new StateListDrawable();
        for (int i = 0; i < states.size(); i++) {
            drawable.addState(states.get(i), values.get(i));
        }
        return drawable;
    }
}
