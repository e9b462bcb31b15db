package g1;

import android.widget.EditText;

/**
 * Stand-in for androidx.emoji2's EmojiEditTextHelper (shortened g1.r_2): the edit text a it helps
 * and the emoji text watcher b it added to it.
 */
public final class r_2 {
    public final int kind;
    public EditText a;
    public p0.i_2 b;

    public r_2(int kind) {
        this.kind = kind;
    }
}
