package app.menuitems;

import list.items.IconItem;

import java.util.function.Function;

/**
 * Turns a click on a menu row into the menu item chosen: kind 3 for the main list, kind 4 for the
 * second list; both give the row's kind.
 */
public final class MenuItemSelector implements Function {
    public final int kind;

    public MenuItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        switch (kind) {
            case 3:
            case 4:
                return ((IconItem) row).kind;
            default:
                throw new IllegalStateException("Unknown menu selector " + kind);
        }
    }
}
