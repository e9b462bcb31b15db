/*
 * Writes one integer into the numbers map of analytics form parameters. Depending on kind, it is
 * stored as a position, a count or an attempt number.
 */
package app.analytics;

import java.util.function.Consumer;

import events.FormParams;

public final class IndexParamSetter implements Consumer {
    public final int kind;
    public final int value;

    /**
     * Takes value first and kind second, the reverse of the order in which the fields are
     * declared.
     */
    public IndexParamSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        int value = this.value;
        FormParams formParams = (FormParams) obj;
        switch (kind) {
            case 0:
                // Shifts a zero-based index to one-based: value 0 is stored as 1.0.
                formParams.numbers.put("destination_index", (double) (value + 1));
                break;
            case 1:
                formParams.numbers.put("order_dropoff_index", (double) (value + 1));
                break;
            case 2:
                // Subtracts one: value 3 is stored as 2.0, and value 0 as -1.0.
                formParams.numbers.put("order_dropoff_count", (double) (value - 1));
                break;
            default:
                // Kind 3 and any higher kind store the value as is.
                formParams.numbers.put("request_attempt", (double) value);
                break;
        }
    }
}
