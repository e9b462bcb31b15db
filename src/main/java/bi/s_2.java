package bi;

/**
 * A pending menu action, posted with its menu as token; kind 1 is the cascading popup's hover on
 * an item: the menu opened after the hovered one is closed, then the item's submenu is opened.
 */
public final class s_2 implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public s_2(Object owner, Object next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        o.f_2 popup = (o.f_2) ((app.payment4.TypedHolder) owner).target;
        o.e_2 nextInfo = (o.e_2) next;
        if (nextInfo != null) {
            popup.closeImmediately = true;
            nextInfo.b.close(false);
            popup.closeImmediately = false;
        }
        o.n_2 menuItem = (o.n_2) item;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            ((o.l) menu).performItemAction(menuItem, 4);
        }
    }
}
