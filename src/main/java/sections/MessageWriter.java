package sections;

import grouping.SectionedList;

/**
 * The presenter of a sectioned list's adapter: knows the controller that owns the list and tells
 * the adapter how many items each section has.
 */
public class MessageWriter {
    public final Object controller;
    public SectionedList sectionList = new SectionedList();

    public MessageWriter(Object controller) {
        this.controller = controller;
    }

    public int getSectionItemCount(int section) {
        return sectionList.itemCount(section);
    }
}
