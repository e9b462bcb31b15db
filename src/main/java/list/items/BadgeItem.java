/*
 * Icon row that carries extra badge text. It reports RowStyle.BADGE as its value and adds a badge
 * text comparison to the inherited contents check.
 */
package list.items;

import app.menu.MenuItem2;
import list.diff.DiffItem;

import java.util.Objects;

public final class BadgeItem extends IconItem {
  public final String badgeText;

  public BadgeItem(MenuItem2 kind, String iconName, String title, String badgeText) {
    // Badge rows are never highlighted.
    super(kind, iconName, title, false);
    this.badgeText = badgeText;
  }

  @Override
  public final Object getValue() {
    return RowStyle.BADGE;
  }

  @Override
  public final boolean hasSameContents(DiffItem other) {
    if(!super.hasSameContents(other)) return false;
    // Throws ClassCastException when other is another IconItem subtype whose icon, title and flag
    // all match.
    final BadgeItem that = (BadgeItem)other;
    return Objects.equals(this.badgeText, that.badgeText);
  }
}
