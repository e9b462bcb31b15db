package consumers;

import android.widget.EditText;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;
import java.util.function.Consumer;

/**
 * Puts a code read from a received SMS into the identity code screen's code input, with the
 * cursor after it, as if the user had typed it.
 */
public final class CodeConsumer implements Consumer<String> {
    public final PassengerIdentityCodeActivity activity;

    public CodeConsumer(PassengerIdentityCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String code) {
        EditText input = (EditText) activity.getCodeEdit().view;
        input.setText(code);
        input.setSelection(input.getText().length());
    }
}
