/*
 * Icon row with an optional subtitle and a style that is always Status2.NORMAL. It reports
 * RowStyle.STYLED and compares subtitle and style beyond the inherited fields.
 */
package list.items;

import app.ui.Status2;
import list.diff.DiffItem;

import java.util.Objects;

public final class StyledItem extends IconItem {
  public final Status2 style;
  public final String subtitle;

  public StyledItem(Enum kind, String iconName, String title, String subtitle, boolean highlighted) {
    super(kind, iconName, title, highlighted);
    this.subtitle = subtitle;
    // Both constructors reach this line, so style is the same for every instance.
    this.style = Status2.NORMAL;
  }

  public StyledItem(Enum kind, String iconName, String title) {
    // Short form with no subtitle and not highlighted.
    this(kind, iconName, title, null, false);
  }

  @Override
  public final Object getValue() {
    return RowStyle.STYLED;
  }

  @Override
  public final boolean hasSameContents(DiffItem other) {
    if(!super.hasSameContents(other)) return false;
    final StyledItem that = (StyledItem)other;
    return Objects.equals(this.subtitle, that.subtitle) && this.style == that.style;
  }
}
