package sorting;

/** Orders nearby places by their distance from a point. */
public interface PlaceSorter {
}
