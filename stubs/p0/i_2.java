package p0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for androidx.emoji2's EmojiTextWatcher (shortened p0.i_2): watches the edit text for
 * typed emoji. EmojiCompat's emoji fonts are not part of the stand-ins, so typed text is kept as
 * it is, the same as the library does while EmojiCompat is not loaded.
 */
public final class i_2 implements TextWatcher {
    public final EditText editText;

    public i_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
