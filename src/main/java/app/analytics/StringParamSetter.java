/*
 * Writes one string, unchanged, under a key chosen by kind.
 */
package app.analytics;

import java.util.function.Consumer;

import events.FormParams;

public final class StringParamSetter implements Consumer {
    public final int kind;
    public final String value;

    public StringParamSetter(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        String str = this.value;
        FormParams formParams = (FormParams) obj;
        switch (i) {
            case 0:
                formParams.putString("menu_item_name", str);
                break;
            case 1:
                // The key ends with a space, and that space is part of the key readers must match.
                formParams.putString("SOS_click_order_state ", str);
                break;
            case 2:
                formParams.putString("authorization", str);
                break;
            case 3:
                formParams.putString("trigger_id", str);
                break;
            case 4:
                // Kinds 4 and 5 write the same key.
                formParams.putString("phone_countrycode", str);
                break;
            case 5:
                formParams.putString("phone_countrycode", str);
                break;
            default:
                // Kind 6 and any other unmatched kind write the server verification error.
                formParams.putString("verification_error_server", str);
                break;
        }
    }
}
