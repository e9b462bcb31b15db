package app.result;

import java.util.List;

import app.ui4.Transforms;
import app.lists.ListFactory;
import app.util4.StringUtils;
import app.pinning.CertificatePinningScheme;

/**
 * Holds one value, which is either the pinning scheme as given or a result built from a string
 * list.
 */
public final class ValueWrapper
        extends Transforms {
    public final Object value;

    public ValueWrapper(CertificatePinningScheme value) {
        this.value = value;
    }

    /**
     * The factory only runs when StringUtils.hasItems accepts the list; otherwise the value is
     * null.
     */
    public ValueWrapper(List stringList, ListFactory factory) {
        value = StringUtils.hasItems(stringList) ? factory.create(stringList) : null;
    }
}
