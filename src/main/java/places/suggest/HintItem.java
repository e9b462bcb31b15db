/*
 * Suggestion built from an AutocompleteHint and typed HINT, whose id, equality and hash all come
 * from the hint's placeId. The title is the display name only when the hint is a point of
 * interest, and null otherwise.
 */
package places.suggest;

import app.messages.AutocompleteHint;

public final class HintItem implements SuggestionItem {
  public final AutocompleteHint hint;

  public HintItem(AutocompleteHint hint) {
    this.hint = hint;
  }

  @Override
  public final SuggestionType getType() {
    return SuggestionType.HINT;
  }

  @Override
  public final String getTitle() {
    final String s = this.hint.isPoi ? this.hint.displayName:null;
    return s;
  }

  @Override
  public final boolean equals(Object o) {
    if(this == o) return true;
    if(o != null && HintItem.class == o.getClass()) {
      final HintItem that = (HintItem)o;
      // A null placeId on this hint throws NullPointerException.
      return this.hint.placeId.equals(that.hint.placeId);
    }
    return false;
  }

  @Override
  public final String getId() {
    return this.hint.placeId;
  }

  @Override
  public final int hashCode() {
    return this.hint.placeId.hashCode();
  }
}
