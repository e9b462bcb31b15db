/*
 * Turns a PendingDocument, an original profile document plus its edit state, into an immutable
 * list row for diffing and binding. The constructor copies the identity and text fields, derives
 * the enabled, selected and visible flags, then builds displayText by grouping and recasing the
 * shown text. isSameItem matches rows by id. hasSameContents compares only subtitle, text,
 * selected and visible, so a change in any other field does not count as a content change.
 */
package app.accessor;

import app.edit.PendingDocument;
import app.messages.ContentType;
import app.messages.ProfileDocument;
import app.messages.TextCapitalization;
import app.util4.StringUtils;
import list.diff.DiffItem;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ItemModel implements DiffItem {
    public final ContentType type;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String text;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final String displayText;

    public ItemModel(PendingDocument spec) {
        boolean z;
        ProfileDocument profileDocument = spec.original;
        this.type = profileDocument.type;
        this.id = profileDocument.code;
        this.title = profileDocument.name;
        this.subtitle = profileDocument.content;
        this.text = spec.editedContent;
        // enabled is set only for required documents whose text is blank: either the original
        // content is empty and nothing was edited (text null), or the edited content equals the
        // empty string.
        this.enabled = !profileDocument.optional && (StringUtils.isEmpty(spec.original.content) && this.text == null || Objects.equals(spec.editedContent, ""));
        boolean z2 = spec.enabled;
        this.selected = z2;
        // A failed document always sets visible; otherwise the pattern check decides it.
        if (spec.failed) {
            z = true;
        } else {
            // matches() must cover the whole text, and the pattern is compiled again for each
            // model. A non-TEXT type, empty text or null pattern counts as matching, which leaves
            // visible false.
            String str = profileDocument.pattern;
            // set when the text does not match the document's pattern
            z = !((this.type == ContentType.TEXT && StringUtils.notEmpty(this.text) && str != null) ? Pattern.compile(str).matcher(this.text).matches() : true);
        }
        this.visible = z;
        // A selected row, or one with edited text (even empty), shows that text; otherwise it
        // falls back to the original content.
        String str2 = (z2 || this.text != null) ? this.text : profileDocument.content;
        ArrayList arrayList = profileDocument.groups2;
        TextCapitalization textCapitalization = profileDocument.style;
        if (StringUtils.notEmpty(str2)) {
            // Formatting runs only when there are group sizes or a capitalization style; otherwise
            // the chosen text is kept as it is.
            if ((StringUtils.hasElements(arrayList) || textCapitalization != null) && !StringUtils.isEmpty(str2)) {
                int i = 0;
                int i2 = 0;
                char c = ' ';
                StringBuilder sb = new StringBuilder();
                // The condition amounts to i3 < length. i indexes groups2, i2 counts the
                // characters written into the current group, and c holds the last character seen,
                // reset to a space at each input space. Input spaces are never copied, so the only
                // spaces in the result are group separators.
                for (int i3 = 0; i3 <= str2.length() && i3 != str2.length(); i3++) {
                    char charAt = str2.charAt(i3);
                    if (charAt == ' ') {
                        c = ' ';
                    } else {
                        // groups2 holds group sizes. Example with groups [4, 4] and text
                        // 123456789: it writes 1234; at the fifth digit the first group is full,
                        // so a space goes in and 5678 follows. At the ninth digit the second group
                        // is full and i reaches the list size, so the loop stops and the result is
                        // 1234 5678, dropping the rest.
                        if (StringUtils.hasElements(arrayList) && ((Integer) arrayList.get(i)).intValue() == i2) {
                            i++;
                            if (i >= arrayList.size()) {
                                break;
                            }
                            sb.append(' ');
                            i2 = 0;
                        }
                        // Style by ordinal: 1 uppercases only the very first character (first
                        // group, count 0) and lowercases the rest. 2 uppercases each character
                        // after a space, including the first because c starts as a space, and
                        // lowercases the others. 3 uppercases everything. Any other ordinal leaves
                        // characters as they are.
                        if (textCapitalization != null) {
                            int ordinal = textCapitalization.ordinal();
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    charAt = c == ' ' ? Character.toUpperCase(charAt) : Character.toLowerCase(charAt);
                                } else if (ordinal == 3) {
                                    charAt = Character.toUpperCase(charAt);
                                }
                            } else if (i == 0 && i2 == 0) {
                                charAt = Character.toUpperCase(charAt);
                            } else {
                                charAt = Character.toLowerCase(charAt);
                            }
                        }
                        sb.append(charAt);
                        i2++;
                        c = charAt;
                    }
                }
                str2 = sb.toString();
            }
        }
        this.displayText = str2;
    }

    @Override // list.diff.DiffItem
    public final boolean hasSameContents(DiffItem diffItem) {
        if (!(diffItem instanceof ItemModel)) {
            return false;
        }
        ItemModel itemModel = (ItemModel) diffItem;
        // title, type and displayText are not compared, so rows that differ only in those fields
        // are treated as having the same contents.
        return Objects.equals(this.subtitle, itemModel.subtitle) && Objects.equals(this.text, itemModel.text) && this.selected == itemModel.selected && this.visible == itemModel.visible;
    }

    @Override // list.diff.DiffItem
    public final Object getValue() {
        return this.type;
    }

    @Override // list.diff.DiffItem
    public final boolean isSameItem(DiffItem diffItem) {
        if (!(diffItem instanceof ItemModel)) {
            return false;
        }
        // Identity is the document code alone, so two rows with equal ids count as the same item
        // even if their types differ.
        return Objects.equals(this.id, ((ItemModel) diffItem).id);
    }
}
