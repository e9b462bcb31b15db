package backgrounds;

import android.content.Context;
import android.graphics.drawable.Drawable;

import theme.Backgrounds;

/** Backgrounds of the saved card rows: each row gets its own, tinted while selected or pressed. */
public final class CardBackgrounds {
    private CardBackgrounds() {
    }

    public static Drawable cardBackground(Context context) {
        return Backgrounds.createItemBackground(context);
    }
}
