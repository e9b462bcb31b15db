package app.widget;

import android.app.Activity;
import android.widget.TextView;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Button binding over the view with the given id: a click hands the button's text to the bound
 * consumer. When the button takes typed amounts (AmountInputFilter, AmountTextWatcher), pattern
 * limits what may be typed, and focusListener hears each change the user makes (isSettingText is
 * false while setValue sets the text). As a text field (the chat's message input) it is the
 * consumer view a text presenter binds: what is typed goes to the subscribed consumer.
 */
public class ButtonWidget extends BaseHolder implements app.ui.ConsumerView, app.ui.contract.LabelView {
    public Pattern pattern;
    public boolean isSettingText = true;
    public Consumer focusListener;
    public Consumer<String> valueConsumer;

    public ButtonWidget(Activity activity, int viewId) {
        super(activity, viewId);
        watchText();
    }

    /** Binds the view itself (a field a screen made). */
    public ButtonWidget(android.view.View view) {
        super(view);
        watchText();
    }

    /** Binds the view with the given id inside parent (a section of the screen). */
    public ButtonWidget(android.view.View parent, int viewId) {
        super(parent, viewId);
        watchText();
    }

    /** Each change of the view's text reaches focusListener (AmountTextWatcher, kind 1); an edit the pattern refuses is dropped (AmountInputFilter, kind 2). */
    private void watchText() {
        if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(new AmountTextWatcher(this, 1));
            android.text.InputFilter[] filters = ((TextView) view).getFilters();
            android.text.InputFilter[] withPattern = java.util.Arrays.copyOf(filters, filters.length + 1);
            withPattern[filters.length] = new AmountInputFilter(this, 2);
            ((TextView) view).setFilters(withPattern);
        }
    }

    /** The consumer that hears the typed text. */
    @Override
    public void subscribe(Consumer consumer) {
        this.focusListener = consumer;
    }

    /** The consumer that hears whether the field has focus. */
    @Override
    public void observe(Consumer consumer) {
        view.setOnFocusChangeListener((v, hasFocus) -> consumer.accept(hasFocus));
    }

    /** The field's title is its hint; no title (null) leaves the hint as it is. */
    @Override
    public void showTitle(String title) {
        if (title != null && view instanceof TextView) ((TextView) view).setHint(title);
    }

    /** A subtitle is shown as the hint too; none (null) leaves the hint as it is. */
    @Override
    public void showSubtitle(String subtitle) {
        if (subtitle != null && view instanceof TextView) ((TextView) view).setHint(subtitle);
    }

    /** As the text field binding does: the field takes the focus. */
    @Override
    public void hide() {
        view.requestFocus();
    }

    /** The pattern typed text must match; null clears it. */
    @Override
    public void showHint(String hintContent) {
        this.pattern = hintContent != null ? Pattern.compile(hintContent) : null;
    }

    @Override
    public void showError(String errorMsg) {
        if (view instanceof TextView) ((TextView) view).setError(errorMsg);
    }

    /** The value setValue last gave, and whether a label shows in its place. */
    private Object value;
    private boolean labelled;

    /** Sets the text (not heard as typed) and puts the caret at its end. */
    @Override
    public void setValue(Object value) {
        this.value = value;
        labelled = false;
        isSettingText = false;
        super.setValue(value);
        isSettingText = true;
        if (view instanceof android.widget.EditText) {
            android.widget.EditText edit = (android.widget.EditText) view;
            edit.setSelection(edit.length());
        }
    }

    /**
     * The label of the control is its text (a title row's title); no label (null) leaves the text as it is,
     * or gives back the value a label showed in place of.
     */
    @Override
    public void setLabel(String label) {
        if (label != null) {
            super.setValue(label);
            labelled = true;
        } else if (labelled) {
            labelled = false;
            super.setValue(value);
        }
    }

    /** Whether a hint has been shown; until then no hint (null) leaves the hint the layout gives. */
    private boolean hintShown;

    /** The text a presenter gives the control: a text field's hint, else its label (setLabel). */
    @Override
    public void showLabel(String label) {
        if (view instanceof android.widget.EditText) {
            hintShown |= label != null;
            if (hintShown) {
                ((android.widget.EditText) view).setHint(label);
            }
            return;
        }
        setLabel(label);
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
