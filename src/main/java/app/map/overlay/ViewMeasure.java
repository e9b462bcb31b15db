package app.map.overlay;

import android.view.View;

/**
 * Measures a size from a view (in pixels), e.g. how much of the map a panel covers, so the map's
 * padding can keep clear of it.
 */
public interface ViewMeasure {
    int measure(View view);
}
