package grouping;

import java.util.ArrayList;
import java.util.List;

import list.diff.DiffItem;
import list.diff.NumericValue;

/** A list shown in sections, each a header followed by its items. */
public final class SectionedList {
    public final ArrayList<Section> sections;

    public SectionedList() {
        this.sections = new ArrayList<>();
    }

    public SectionedList(List<Section> sections) {
        this.sections = new ArrayList<>(sections);
    }

    /** The item at the location's section and index (index -1 is the section's header). */
    public DiffItem getItem(NumericValue location) {
        Section section = sections.get(location.section);
        return location.index < 0 ? section.header : section.items.get(location.index);
    }

    public int itemCount(int section) {
        return sections.get(section).items.size();
    }
}
