/*
 * Lazily builds the select-address screen's widgets by kind. Kind 0 gives the address input
 * holder. Any other kind gives a ListBinder over the address list, built with LocalizedStrings2
 * kind 27 and false.
 */
package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerSelectAddressActivity;

import app.localization.LocalizedStrings2;
import app.model.api.ListBinder;
import widget.EditTextHolder;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

public final class SelectAddressFactory implements Function0 {

    /**
     * defaultValue stores the kind passed as holder and is only read as the switch index.
     */
    public final int defaultValue;
    public final CustomerSelectAddressActivity activity;

    public SelectAddressFactory(CustomerSelectAddressActivity view, int holder) {
        this.defaultValue = holder;
        this.activity = view;
    }

    @Override
    public final Object invoke() {
        CustomerSelectAddressActivity view = activity;
        switch (defaultValue) {
            case 0: {
                int defaultInt = CustomerSelectAddressActivity.defaultInt;
                return new EditTextHolder(view, R.id.select_address_input);
            }
            default: {
                int defaultInt = CustomerSelectAddressActivity.defaultInt;
                // A new LocalizedStrings2 is made on each invoke, so binders from separate calls
                // do not share one instance.
                return new ListBinder(view, R.id.select_address_list, new LocalizedStrings2(27), false);
            }
        }
    }

}
