package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerSelectAddressActivity;

import app.localization.LocalizedStrings2;
import app.model.api.ListBinder;
import widget.EditTextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates one of two widgets; the value picks which.
 */
public final class SelectAddressFactory implements Function0 {

    public final int defaultValue;
    public final CustomerSelectAddressActivity activity;

    public SelectAddressFactory(CustomerSelectAddressActivity view, int holder) {
        this.defaultValue = holder;
        this.activity = view;
    }

    @Override
    public final Object invoke() {
        CustomerSelectAddressActivity view = activity;
        // Zero yields the text field; any other value yields the list binder, so unknown values
        // never fail.
        switch (defaultValue) {
            case 0: {
                // Reads the activity's static field, which loads that class first.
                int defaultInt = CustomerSelectAddressActivity.defaultInt;
                return new EditTextHolder(view, 2131362843);
            }
            default: {
                int defaultInt = CustomerSelectAddressActivity.defaultInt;
                return new ListBinder(view, 2131362844, new LocalizedStrings2(27), false);
            }
        }
    }

}
