// Written from its callers: CreateOrderStream2 (the order submitter's mapping of the combined draft and the pickup lookup).
package callback;

import app.api2.OrderDetails;
import app.functional.BinaryMapper;

/**
 * Kind 12: the draft the order is submitted with, from the combined order draft and the latest
 * pickup lookup result; the draft is taken as it is (the lookup only decides when a new draft is
 * due), so the submitter always sends the latest draft.
 */
public final class SubmitMapper implements BinaryMapper {
    public final int kind;

    public SubmitMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object draft, Object lookup) {
        return (OrderDetails) draft;
    }
}
