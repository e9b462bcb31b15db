/*
 * Writes the business vertical type into analytics form parameters under "delivery_type". Only
 * kind 0 also adds a "source" of "button".
 */
package app.analytics;

import java.util.function.Consumer;

import app.api2.BusinessVerticalType;

import events.FormParams;

public final class DeliveryTypeSetter implements Consumer {
    public final int kind;
    public final BusinessVerticalType verticalType;

    public DeliveryTypeSetter(BusinessVerticalType businessVerticalType, int i) {
        this.kind = i;
        this.verticalType = businessVerticalType;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FormParams formParams = (FormParams) obj;
                // Kind 0 marks the event as coming from a button.
                formParams.putString("source", "button");
                formParams.putString("delivery_type", this.verticalType.toString());
                break;
            case 1:
                ((FormParams) obj).putString("delivery_type", this.verticalType.toString());
                break;
            default:
                ((FormParams) obj).putString("delivery_type", this.verticalType.toString());
                break;
        }
    }
}
