package selectaddress;

import binding.ItemBinder;
import item.ItemInfo;
import state.ButtonState;
import state.EditTextState;
import state.ListState;
import state.TextState;

/**
 * The address entry screen as its presenter sees it: the address field, the list of address
 * hints to pick from, and the hints list's select-on-map entry.
 */
public interface SelectAddressView {
    EditTextState getAddressEdit();

    ListState<ItemBinder<AddressItem, ItemInfo>> getHintsSelection();

    ButtonState getHintsAddressList();

    /** One address hint: its first and second address lines. */
    interface AddressItem {
        TextState getFirstLine();

        TextState getSecondLine();
    }
}
