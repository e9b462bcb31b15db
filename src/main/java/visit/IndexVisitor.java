package visit;

/**
 * Visited with each item of an indexed collection and its index, in order.
 */
public interface IndexVisitor {
    void visit(IndexedItem item, int index);
}
