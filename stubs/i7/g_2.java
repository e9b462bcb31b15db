// Stand-in for the card view's delegate under R8's short name (i7.g_2), with the members app.localization.LocalizedText calls.
package i7;

import android.view.View;

/** The card view's delegate: a holds the card's background drawable, b the card view; j sets the card's shadow padding. */
public class g_2 {
    public Object a;
    public Object b;

    /** Sets the card's padding on its four sides (left, top, right, bottom) so its content clears the shadow. */
    public void j(int left, int top, int right, int bottom) {
        ((View) b).setPadding(left, top, right, bottom);
    }
}
