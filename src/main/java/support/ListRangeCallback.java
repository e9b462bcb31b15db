package support;

/**
 * Applies the changes a list diff found to the list being shown, range by range; fromPosition is
 * where the new items start in the new list.
 */
public interface ListRangeCallback {
    void onChanged(int position, int count, int fromPosition);

    void onRemoved(int position, int count);

    void onInserted(int position, int count, int fromPosition);
}
