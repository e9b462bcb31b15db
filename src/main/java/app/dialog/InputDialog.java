// Written from its caller: app.camera.DispatchRunnable (kind 20) shows a form state (one text field) with it.
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** A dialog with one text field (inputField) above its message and buttons. */
public class InputDialog extends InfoDialog {
    public final InputField inputField;

    public InputDialog(Context context, Object manager, ButtonListener listener) {
        super(context, manager, listener);
        inputField = new InputField(new EditText(context));
        root.addView(inputField.editText, 1);
        // Its form state gives it no message (DispatchRunnable kind 20): the message line doesn't show.
        messageView.setVisibility(android.view.View.GONE);
    }

    /** The dialog's text field: its text, hint, input type and the pattern an entry must match. */
    public static final class InputField {
        public final EditText editText;
        /** What hears each new text of the field (a consumer of the text); null: nothing. */
        public Object onValueChanged;
        /** The pattern the text must match to be valid; null: any text. */
        public String validationRegex;

        public InputField(EditText editText) {
            this.editText = editText;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    notifyChanged(s.toString());
                }
            });
        }

        private void notifyChanged(String text) {
            Object consumer = onValueChanged;
            if (consumer instanceof app.functional.ValueConsumer) {
                ((app.functional.ValueConsumer) consumer).accept(text);
            } else if (consumer instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) consumer).accept(text);
            } else if (consumer instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) consumer).invoke(text);
            }
        }

        public void setValue(String value) {
            editText.setText(value);
        }

        public void setHint(String hint) {
            editText.setHint(hint);
        }

        public void setValidationRegex(String regex) {
            this.validationRegex = regex;
        }

        public void setInputType(int inputType) {
            editText.setInputType(inputType);
        }

        /** Whether the text matches the pattern (any text when none is set). */
        public boolean isValid() {
            String text = editText.getText().toString();
            return validationRegex == null || text.matches(validationRegex);
        }
    }
}
