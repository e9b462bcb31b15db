package adapters;

/** The observers of a list adapter, told when a range of its rows is inserted or removed. */
public interface ItemRangeObservable {

    void notifyInserted(int positionStart, int itemCount);

    void notifyRemoved(int positionStart, int itemCount);
}
