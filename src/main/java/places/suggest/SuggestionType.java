/*
 * Kinds of place suggestion; SavedPlaceItem chooses between FAVOURITE and RECENT.
 */
package places.suggest;

public enum SuggestionType {
  FAVOURITE,
  RECENT,
  NEARBY,
  HINT
}
