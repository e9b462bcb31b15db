package vi;

import app.lazy.LazyValue;

/** A screen's lazy view holder as the field selectors cast it: a LazyValue (Lazies makes these). */
public interface ScreenLazy extends LazyValue {
}
