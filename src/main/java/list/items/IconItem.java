/*
 * Base for menu rows with a kind, an icon name, a title and a highlight flag. Two rows are the
 * same item when their runtime classes match and they share the same kind constant. Contents
 * compare icon, title and flag, and subclasses extend this with their own fields.
 */
package list.items;

import list.diff.DiffItem;

import java.util.Objects;

public abstract class IconItem implements DiffItem {
  public final Enum kind;
  public final String iconName;
  public final String title;
  public final boolean highlighted;

  public IconItem(Enum kind, String iconName, String title, boolean highlighted) {
    this.kind = kind;
    this.iconName = iconName;
    this.title = title;
    this.highlighted = highlighted;
  }

  @Override
  public final boolean isSameItem(DiffItem other) {
    // The class is checked first, so a StyledItem and a BadgeItem with the same kind are distinct
    // rows.
    if(other.getClass() == this.getClass()) {
      final IconItem that = (IconItem)other;
      // A reference comparison is enough here because the rows hold enum constants as their kind.
      return this.kind == that.kind;
    }
    return false;
  }

  @Override
  public boolean hasSameContents(DiffItem other) {
    // Casts without a type check, so an other that is not an IconItem throws ClassCastException.
    final IconItem that = (IconItem)other;
    return Objects.equals(this.iconName, that.iconName) && Objects.equals(this.title, that.title) && this.highlighted == that.highlighted;
  }
}
