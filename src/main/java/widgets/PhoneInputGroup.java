package widgets;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.ImageViewBinding;
import gf.ViewBindingHolder;
import hd.InputState;
import state.PhoneInputState;

/**
 * The phone number group put into a holder of the layout: the country's image, the button with
 * the phone code (it opens the code list), and the number field.
 */
public class PhoneInputGroup {
    public final ViewGroup holder;
    public final ImageViewBinding<ImageView> image;
    public final ViewBindingHolder<Button> button;
    public final PhoneNumberInput input;

    public PhoneInputGroup(Activity activity, int holderId) {
        View found = activity.findViewById(holderId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalStateException("No view group with id 0x" + Integer.toHexString(holderId) + " in " + activity);
        }
        this.holder = (ViewGroup) found;
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ImageView flag = new ImageView(activity);
        Button code = new Button(activity);
        EditText number = new EditText(activity);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        row.addView(flag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(number, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        holder.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.image = new ImageViewBinding<>(flag);
        this.button = new ViewBindingHolder<>(code);
        this.input = new PhoneNumberInput(number);
    }

    /** The number field of the group: the text field a text presenter binds (what is typed goes to its consumer). */
    public static final class PhoneNumberInput extends app.widget.ButtonWidget implements InputState, PhoneInputState {
        public final EditText view;

        public PhoneNumberInput(EditText view) {
            super(view);
            this.view = view;
        }

        /** Sets the text again (its formatting follows the current phone code), cursor at the end. */
        @Override
        public void refresh() {
            CharSequence text = view.getText();
            view.setText(text == null ? "" : text.toString());
            view.setSelection(view.getText().length());
        }
    }
}
