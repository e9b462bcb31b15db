package o4;

import android.view.View;

/**
 * Stand-in for a library internal (shortened o4.h_2) that fades a view: d is the view whose alpha an
 * animation sets.
 */
public class h_2 {
    public View d;
}
