// Written from its caller (DispatchTask): one entry of a ListHost's list.
package app.entries;

/** One entry of a host's list, with the value it shows. */
public class ListEntry {
    public final Object value;

    public ListEntry(Object value) {
        this.value = value;
    }
}
