package lists;

/** Told how the items of a list action came out: done, failed or still pending; removable says whether they may be removed. */
public interface ListCallbacks {
    void deliverSuccess(boolean removable, Object items);

    void deliverFailure(boolean removable, Object items);

    void deliverPending(boolean removable, Object items);
}
