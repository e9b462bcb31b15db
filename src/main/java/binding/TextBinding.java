package binding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * A text view of a layout as a ui.TextState: the presenter's value is shown as its text.
 */
public class TextBinding<V extends TextView> extends TextViewBinding<V> implements ui.TextState {

    public TextBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public TextBinding(View root, int viewId) {
        super(root, viewId);
    }
}
