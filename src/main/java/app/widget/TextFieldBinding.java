package app.widget;

import android.app.Activity;

import fields.TextField2;
import app.textfield.TextRange;
import app.ui.ConsumerView;

import com.lanviren.taxi.design.customviews.textfield.ContextTextField;

import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Adapts a ContextTextField to the consumer view contract; the view must really be a
 * ContextTextField or every cast here fails.
 */
public class TextFieldBinding extends ClickableView implements ConsumerView, hd.InputState {
    public boolean isSettingText;
    public Consumer focusListener;
    public Pattern pattern;

    public TextFieldBinding(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void subscribe(Consumer consumer) {
        this.focusListener = consumer;
    }

    @Override
    public final void showTitle(String str) {
        ((ContextTextField) this.view).a(str, true);
    }

    @Override
    public final void showSubtitle(String str) {
        ((ContextTextField) this.view).setTopHintText(str);
    }

    @Override
    public final void hide() {
        ((ContextTextField) this.view).requestFocus();
    }

    @Override
    public final void showHint(String str) {
        // A null hint clears the pattern; a non-null string must be a valid regex or compile
        // throws.
        this.pattern = str != null ? Pattern.compile(str) : null;
    }

    @Override
    public final void observe(Consumer consumer) {
        ((ContextTextField) this.view).setOnFocusChangeListener(new FocusConsumerListener(consumer, 1));
    }

    @Override
    public final void showError(String str) {
        ((ContextTextField) this.view).a(str, false);
    }

    /** The text a presenter gives the field (its setText, app.map.overlay.ViewBinder 5): the field's text. */
    @Override
    public final void showLabel(String label) {
        setValue(label);
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        int length = 0;
        // False during setText and true afterwards, so change callbacks fired by setText can tell
        // they come from this method.
        this.isSettingText = false;
        ContextTextField contextTextField = (ContextTextField) this.view;
        contextTextField.setText(str);
        this.isSettingText = true;
        String text = contextTextField.getText();
        // Length stays 0 when the view returns null text, so the caret goes to position 0.
        if (text != null) {
            length = text.length();
        }
        // both ends of the range at the end of the new text
        ((TextField2) contextTextField).selection.set(new TextRange(length, length));
    }

    /** isSettingText under the name the screen factories set: true lets typed text reach the focus listener. */
    public final boolean getCustomFormatting() {
        return this.isSettingText;
    }

    public final void setCustomFormatting(boolean customFormatting) {
        this.isSettingText = customFormatting;
    }

    /** Who gets the field's text as it changes; set through setListener. */
    public Consumer<String> valueConsumer;

    /** Hands the field's values to the listener, through the field's subscribe hook. */
    public void setListener(Consumer<String> listener) {
        this.valueConsumer = listener;
        subscribe(listener);
    }
}
