/*
 * Feeds an ActionHandler's main menu. As a function it builds the menu entries. As a consumer it
 * either sends a ready list to the view or stores a string as the owner's state, depending on
 * kind.
 */
package app.checkout3;

import app.messages.BrandContact;
import app.ride.ui.MainMenuItem;
import app.ride.ui.MenuItemsEvent;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class MenuItemsMapper
implements Vh.f_2, Vh.i_2, io.reactivex.rxjava3.functions.Consumer<Object>, io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final ActionHandler owner;

    public MenuItemsMapper(ActionHandler actionHandler, int n) {
        this.kind = n;
        this.owner = actionHandler;
    }

    @Override
    public void accept(Object object) {
        // Kind 0 expects a List and forwards it unchanged with SET_MENU_ITEMS; any other kind
        // casts the input to String.
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                MenuItemsEvent menuItemsEvent = MenuItemsEvent.SET_MENU_ITEMS;
                this.owner.sendCommand(menuItemsEvent, list);
                return;
            }
            default: {
                this.owner.state = (String) object;
                return;
            }
        }
    }

    /**
     * Ignores kind: every instance builds the same entries in a fixed order. Example: no contact
     * values and an empty Optional give only SAVED_PLACES and APPEARANCE. One phone number and a
     * present Optional give four entries.
     */
    @Override
    public Object apply(Object object) {
        Optional optional = (Optional) object;
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(new SimpleEntry(MainMenuItem.SAVED_PLACES, null));
        Boolean enabled = Boolean.TRUE;
        linkedList.add(new SimpleEntry(MainMenuItem.APPEARANCE, enabled));
        // session().accountInfo must be non-null, since its fields are read directly.
        BrandContact contact = this.owner.session().accountInfo;
        // Contact entry is shown only when at least one contact or link is configured.
        if (StringUtils.isNotEmpty(contact.contactPhone) || StringUtils.isNotEmpty(contact.contactEmail) || StringUtils.isNotEmpty(contact.customerSupportLink) || StringUtils.isNotEmpty(contact.driverSupportLink) || StringUtils.isNotEmpty(contact.driverPortalLink) || StringUtils.isNotEmpty(contact.termsUrl)
                || StringUtils.isNotEmpty(contact.copyrightUrl) || StringUtils.isNotEmpty(contact.privacyUrl) || StringUtils.isNotEmpty(contact.facebookUrl) || StringUtils.isNotEmpty(contact.twitterUrl) || StringUtils.isNotEmpty(contact.instagramUrl)) {
            linkedList.add(new SimpleEntry(MainMenuItem.GET_IN_TOUCH, null));
        }
        if (optional.isPresent()) {
            linkedList.add(new SimpleEntry(MainMenuItem.UPDATE_AVAILABLE, null));
        }
        return linkedList;
    }
}
