// An item of an action list, as its click listener hands it to the list's action handler.
package app.items;

public interface ActionItem {
}
