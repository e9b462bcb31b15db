package app.stopsview;

import com.lanviren.taxi.customer.view.CustomerEditStopsActivity;
import java.util.function.Function;

/** Maps the edit-stops screen's view to the buttons its StopScreenState presenters bind (kind: which one). */
public final class StopViewMapper implements Function<Object, Object> {
    public final int kind;

    public StopViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 28:
                // The add-stop button.
                return ((CustomerEditStopsActivity) value).stopAddLazy.getValue();
            case 29:
                // The done button: the screen's first button (its save button is the empty list's view, StopFieldSelector 1).
                return ((CustomerEditStopsActivity) value).stopListLazy.getValue();
            case 27:
                // The exit: the edit-stops view has no lazy for it, so the screen's back press (as the places screen's exit).
                return ((app.emergency.BaseActivity) value).getBackHandler();
            default:
                return value;
        }
    }
}
