package a0;

import android.view.View;

/**
 * Stand-in for the AndroidX accessibility view command (shortened a0.m_2): e performs the command
 * on a view and says whether it did.
 */
public interface m_2 {
    boolean e(View view);
}
