package bb;

/** What hosts a screen's presenter: Presenter is the presenter type an activity names for its view V. */
public interface PresenterHost {

    /** A screen's presenter driving a view of type V. */
    interface Presenter<V> {
    }
}
