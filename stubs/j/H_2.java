package j;

import android.view.View;

/**
 * Stand-in for an androidx.appcompat internal (shortened j.H_2) that holds a view: e is that view,
 * whose parent an animation redraws.
 */
public class H_2 {
    public View e;
}
