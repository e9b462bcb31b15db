package app.map.overlay;

import android.view.View;

/**
 * Measures, from the map fragment's root view, how much of the map a panel covers on one side,
 * so the map can pad that side by as many pixels.
 */
public interface ViewMeasure {
    int measure(View root);
}
