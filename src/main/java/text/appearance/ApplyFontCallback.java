/*
 * Font-load listener that refreshes a FontTarget, taken from the holder's target field, once
 * loading settles and the target still matches. On success it checks the retrieved typeface, but
 * on failure it checks the typeface given at construction, so a refresh can still happen when
 * loading fails. Neither callback does anything while cancelled is true.
 */
package text.appearance;

import app.callbacks.CancelActionFactory;
import app.widget.FontTarget;
import app.wrapper.ComponentAdapter;

import android.graphics.Typeface;

public final class ApplyFontCallback extends CancelActionFactory {
    public final ComponentAdapter fontHolder;
    public final Typeface typeface;
    /**
     * Read by both callbacks; nothing in this class sets it.
     */
    public boolean cancelled;

    public ApplyFontCallback(ComponentAdapter holder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = holder;
    }

    @Override
    public final void onFontRetrieved(Typeface retrieved, boolean fontResourcesParsed) {
        if (!this.cancelled) {
            FontTarget target = (FontTarget) this.fontHolder.target;
            if (target.isCurrent(retrieved)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            FontTarget target = (FontTarget) this.fontHolder.target;
            if (target.isCurrent(this.typeface)) {
                target.refresh(false);
            }
        }
    }
}
