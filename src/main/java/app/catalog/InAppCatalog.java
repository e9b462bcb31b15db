// Written from its caller (app.core3.PlatformServiceFactory, index 5): the in-app catalog source.
package app.catalog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The in-app catalog source, read once through a Callable (PlatformServiceFactory wraps it in a
 * single). The app offers no store-sold products of its own, so the catalog it gives is empty.
 */
public final class InAppCatalog implements Callable<List<Object>> {
    /** Which catalog is read; the factory asks for 15. */
    public final int kind;

    public InAppCatalog(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        return Collections.emptyList();
    }
}
