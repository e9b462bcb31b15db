package emoji;

import android.widget.TextView;

/** Emoji support for one text view (TaggedDispatcher kind 9 holds it for its view). */
public final class EmojiHelper {
    public final TextView view;

    public EmojiHelper(TextView view) {
        this.view = view;
    }
}
