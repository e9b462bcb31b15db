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

    /** The items of a section: of the controller's sections when it is a header list (its rows as set), else of sectionList. */
    public int getSectionItemCount(int section) {
        if (controller instanceof app.presenter3.HeaderListController) {
            return ((app.presenter3.HeaderListController) controller).getSectionList().itemCount(section);
        }
        return sectionList.itemCount(section);
    }

    /** The number of items in a group (section), as the adapter counts them; the header row is not counted. */
    public int childCount(int group) {
        return getSectionItemCount(group);
    }
}
