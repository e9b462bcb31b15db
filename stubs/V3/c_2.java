package V3;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a library internal (shortened V3.c_2) that fades a drawable: j is the drawable whose
 * alpha an animation sets, x the animated fraction (0 to 1) last set.
 */
public class c_2 {
    public Drawable j;
    public float x;
}
