package mvp;

/** A screen's presenter; Host is the side that holds the view V it presents to. */
public interface Presenter {
    interface Host<V> {
    }
}
