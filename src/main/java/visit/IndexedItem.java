package visit;

/** An item of an indexed collection, as an IndexVisitor is handed it together with its index. */
public interface IndexedItem {
}
