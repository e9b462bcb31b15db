package diff;

/** Marks a callback that binds the results it gets to the list it is given to. */
public interface ItemBinder {
}
