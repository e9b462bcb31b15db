/*
 * Suggestion built from a NearbyRecord and typed NEARBY. It is titled by the record's address name
 * and takes its id, equality and hash from the record id.
 */
package places.suggest;

import app.messages.NearbyRecord;

public final class NearbyItem implements SuggestionItem {
  public final NearbyRecord nearby;

  public NearbyItem(NearbyRecord nearby) {
    this.nearby = nearby;
  }

  @Override
  public final SuggestionType getType() {
    return SuggestionType.NEARBY;
  }

  @Override
  public final String getTitle() {
    return this.nearby.address.name;
  }

  @Override
  public final boolean equals(Object o) {
    if(this == o) return true;
    if(o != null && NearbyItem.class == o.getClass()) {
      final NearbyItem that = (NearbyItem)o;
      // Two items with the same id are equal even when their addresses differ.
      return this.nearby.id.equals(that.nearby.id);
    }
    return false;
  }

  @Override
  public final String getId() {
    return this.nearby.id;
  }

  @Override
  public final int hashCode() {
    return this.nearby.id.hashCode();
  }
}
