package adapter;

import android.graphics.drawable.Drawable;

/**
 * Makes the rows of a list whose rows can be swiped away, and the background drawn under a row
 * while it is swiped.
 */
public interface SwipeViewHolderFactory extends ViewHolderFactory {
    Drawable swipeBackground();
}
