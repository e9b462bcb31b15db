// Written from its caller: app.dispatch.DispatchingSupplier (kind 14) keeps the held order entry only when it is for the order details asked about.
package tagging;

import app.http.HttpHeader;

import java.util.Objects;

/**
 * Tests, by kind, an item against the target it was made with. Kind 5: a held order entry (an
 * HttpHeader of the order details and what was kept for them) passes when it is for the target
 * order details.
 */
public final class TaggedCallback implements Vh.j_2 {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 5:
                return value instanceof HttpHeader && Objects.equals(((HttpHeader) value).name, target);
            default:
                throw new IllegalStateException("TaggedCallback: no test of kind " + kind);
        }
    }
}
