/*
 * Adapts a SavedPlace to SuggestionItem. The type is FAVOURITE or RECENT depending on the entry's
 * recent flag, the title is the entry's display name, and identity follows the entry id.
 * buildPlace returns a waypoint from copy() whose passenger name holds the shown name only when it
 * differs from the waypoint's own display name.
 */
package places.suggest;

import app.messages.Waypoint;

import java.util.Objects;

public final class SavedPlaceItem implements SuggestionItem {
  public final SavedPlace entry;

  public SavedPlaceItem(SavedPlace entry) {
    this.entry = entry;
  }

  @Override
  public final SuggestionType getType() {
    return !this.entry.recent ? SuggestionType.FAVOURITE:SuggestionType.RECENT;
  }

  @Override
  public final String getTitle() {
    return this.entry.getDisplayName();
  }

  public final Waypoint buildPlace() {
    final Waypoint place = this.entry.place.copy();
    final String displayName = this.entry.getDisplayName();
    // Example: a custom name "Work" with displayName "Main St 5" sets passengerDisplayName to
    // "Work"; equal names set it to null.
    if(!Objects.equals(displayName, place.displayName)) {
      place.passengerDisplayName = displayName;
      return place;
    }
    place.passengerDisplayName = null;
    return place;
  }

  @Override
  public final boolean equals(Object o) {
    if(this == o) return true;
    if(o != null && SavedPlaceItem.class == o.getClass()) {
      final SavedPlaceItem that = (SavedPlaceItem)o;
      return this.entry.equals(that.entry);
    }
    return false;
  }

  @Override
  public final String getId() {
    // Decimal string of the id; for example, 12 gives "12".
    return String.valueOf(this.entry.id);
  }

  @Override
  public final int hashCode() {
    // Matches SavedPlace.hashCode, so equal items hash alike.
    return this.entry.id;
  }

  /** The stored waypoint of the entry itself (buildPlace gives a copy with the shown name). */
  public final Waypoint getPlace() {
    return this.entry.place;
  }
}
