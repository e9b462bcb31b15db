package viewholder;

import android.view.View;

/** Puts a card's view back to rest after it was swiped or animated: no offset, no rotation, full size and opacity. */
public final class CardViewHelper {

    public void reset(View view) {
        view.animate().cancel();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}
