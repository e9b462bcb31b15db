package app.widget;

import android.app.Activity;
import android.widget.TextView;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Button binding over the view with the given id: a click hands the button's text to the bound
 * consumer. When the button takes typed amounts (AmountInputFilter, AmountTextWatcher), pattern
 * limits what may be typed, and focusListener hears each change the user makes (not the ones set
 * while isSettingText).
 */
public class ButtonWidget extends BaseHolder {
    public Pattern pattern;
    public boolean isSettingText;
    public Consumer focusListener;
    public Consumer<String> valueConsumer;

    public ButtonWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }

    /** Binds the view with the given id inside parent (a section of the screen). */
    public ButtonWidget(android.view.View parent, int viewId) {
        super(parent, viewId);
    }

    /** Binds the consumer that gets the button's text on each click; null unbinds it. */
    public void bindConsumer(Consumer<String> consumer) {
        this.valueConsumer = consumer;
        if (consumer == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(clicked -> {
            Consumer<String> current = valueConsumer;
            if (current != null) {
                current.accept(clicked instanceof TextView ? String.valueOf(((TextView) clicked).getText()) : null);
            }
        });
    }
}
