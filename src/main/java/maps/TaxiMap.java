package maps;

/** The map of the passenger screens, as the map fragment hands it to the blocks that wait for it to be ready. */
public interface TaxiMap {
}
