package app.presentation.misc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * A labelled text field of a row: label, value, subtitle under it; a click on the field, and each
 * change the user types in it, goes to {@code clickListener} (a value shown by setValue does not),
 * and the field's action hears each focus change (true on gaining focus).
 */
public final class TextFieldView {
    public final TextView labelView;
    public final EditText input;
    public final TextView subtitleView;
    /** Hears clicks on the field, or null. */
    public View.OnClickListener clickListener;
    private Consumer<Object> action;
    /** True while setValue shows a value, so the change isn't taken for typing. */
    private boolean showing;

    public TextFieldView(TextView labelView, EditText input, TextView subtitleView) {
        this.labelView = labelView;
        this.input = input;
        this.subtitleView = subtitleView;
        input.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                if (!showing && clickListener != null) {
                    clickListener.onClick(input);
                }
            }
        });
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (action != null) {
                action.accept(hasFocus);
            }
        });
    }

    public void setEnabled(boolean enabled) {
        input.setEnabled(enabled);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    /** Shows the value unless the field already holds that text (keeps the cursor while typing). */
    public void setValue(String value) {
        String now = String.valueOf(input.getText());
        if (!now.equals(value == null ? "" : value)) {
            showing = true;
            try {
                input.setText(value);
            } finally {
                showing = false;
            }
        }
    }

    /** Shows the subtitle; null hides it. */
    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    public void setAction(Consumer<?> action) {
        this.action = (Consumer<Object>) action;
    }
}
