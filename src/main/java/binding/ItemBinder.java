package binding;

/** A list row of a selection list: the item (T) and what the row shows of it (I). */
public interface ItemBinder<T, I> {
}
