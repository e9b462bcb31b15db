/*
 * Saved or recent waypoint entry whose equality and hash depend only on its int id, so entries
 * with the same id match even when place or name differ. The display name prefers a custom name
 * that has text, then the waypoint's passenger display name, then its plain display name. The
 * constructor that takes a name always builds a non-recent entry.
 */
package places.suggest;

import app.messages.Waypoint;
import app.util4.StringUtils;

public final class SavedPlace {
  public final int id;
  public Waypoint place;

  /** The saved waypoint (place), under the name the home tasks read. */
  public final Waypoint getWaypoint() {
    return place;
  }
  public String customName;
  public long timestamp;
  public final boolean recent;
  public int position;

  public SavedPlace(int id, Waypoint place, String customName, long timestamp) {
    // Delegates with recent set to false, then sets the name, which the delegate leaves null.
    this(id, place, timestamp, false);
    this.customName = customName;
  }

  public final String getDisplayName() {
    if(StringUtils.hasText(this.customName)) return this.customName;
    final Waypoint place = this.place;
    final String passengerDisplayName = place.passengerDisplayName;
    // Example: customName and passengerDisplayName both null with displayName "Home" returns
    // "Home".
    return passengerDisplayName != null ? passengerDisplayName:place.displayName;
  }

  @Override
  public final boolean equals(Object o) {
    if(this == o) return true;
    if(o != null && SavedPlace.class == o.getClass()) {
      final SavedPlace that = (SavedPlace)o;
      return this.id == that.id;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Matches equals, which compares only the id.
    return this.id;
  }

  public SavedPlace(int id, Waypoint place, long timestamp, boolean recent) {
    this.id = id;
    this.place = place;
    this.timestamp = timestamp;
    this.recent = recent;
  }

  /** Recent places (not saved by the user) are left out of the launcher shortcuts. */
  public final boolean getExcluded() {
    return recent;
  }
}
