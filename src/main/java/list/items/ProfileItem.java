/*
 * Profile row with the fixed IC_USER icon that is never highlighted. It reports RowStyle.PROFILE
 * and also compares userId as contents.
 */
package list.items;

import app.menu.MenuItem2;
import list.diff.DiffItem;

import java.util.Objects;

public final class ProfileItem extends IconItem {
  public final String userId;

  /**
   * The third argument is stored as userId; ResultConsumer passes either a Float formatted to two
   * decimals or null.
   */
  public ProfileItem(MenuItem2 kind, String name, String userId) {
    super(kind, "IC_USER", name, false);
    this.userId = userId;
  }

  @Override
  public final Object getValue() {
    return RowStyle.PROFILE;
  }

  @Override
  public final boolean hasSameContents(DiffItem other) {
    if(!super.hasSameContents(other)) return false;
    final ProfileItem that = (ProfileItem)other;
    return Objects.equals(this.userId, that.userId);
  }
}
