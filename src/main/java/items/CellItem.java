package items;

/**
 * One row of a list screen: the cell view of type C bound to the data of type D it shows.
 */
public interface CellItem<C, D> {
}
