// Written from its callers: a view attach listener made of a consumer (app.checkout.flow.LocationPermissionScreen rechecks the location features once its view is attached).
package app.views;

import java.util.function.Consumer;

/**
 * Hands the view to the consumer when it is attached (kind 4, the only one callers use); a
 * detach is not reported.
 */
public final class ViewAttachListener implements app.presenter3.ViewAttachListener {
    public final Consumer consumer;
    public final int kind;

    public ViewAttachListener(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttached(Object view) {
        consumer.accept(view);
    }

    @Override
    public void onViewDetached(Object view) {
    }
}
