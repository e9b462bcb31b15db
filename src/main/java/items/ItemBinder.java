package items;

/** Marks a row holder whose fields the list binds an item into. */
public interface ItemBinder {
}
