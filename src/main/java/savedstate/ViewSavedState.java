package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Base of a view's or behavior's saved state: keeps the parent's state (EMPTY_STATE when there
 * is none) and writes it ahead of the subclass's own fields.
 */
public abstract class ViewSavedState extends AbsSavedState {

    protected ViewSavedState(Parcelable superState) {
        super(superState);
    }

    protected ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
