package presenter;

/** A screen's presenter; Binder and Callback are what the activity hands it for its view V. */
public interface Presenter {
    /** Binds a view of type V to the presenter. */
    interface Binder<V> {
    }

    /** The view-side callbacks the presenter receives for a view of type V. */
    interface Callback<V> {
    }
}
