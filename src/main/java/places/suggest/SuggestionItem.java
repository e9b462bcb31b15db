/*
 * Contract for place suggestions: a type, a display title and a string id.
 */
package places.suggest;

public interface SuggestionItem {
  SuggestionType getType();

  String getTitle();

  String getId();
}
