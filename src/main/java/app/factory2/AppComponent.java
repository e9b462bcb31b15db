/*
 * Adds one flow builder to the base component: buildFlow asks the inherited router for a
 * result-producing screen, passes a SessionFactory and a NavigateToActivity with index 12, and
 * wraps the returned flow with a Mapper.
 */
package app.factory2;

import app.base.BaseComponent;

import android.content.Context;

import app.callbacks3.TopUpViewModel;

import app.messages.EntityId;

import app.api2.PaymentMethod3;

import app.document.SessionFactory;

import text.appearance.Mapper;

import events.Cache;

import app.base.ViewRef;

public class AppComponent extends BaseComponent {
    public AppComponent(Context context, Cache cache, ViewRef viewRef) {
        super(context, cache, viewRef);
    }

    // Shows the top-up screen and maps its results into the returned flow.
    public final Sh.g_2 buildFlow(TopUpViewModel topUpViewModel, EntityId entityId, PaymentMethod3 paymentMethod3) {
        Sh.g_2 flow = router.showForResult(topUpViewModel, new SessionFactory(this, entityId, paymentMethod3, 3), new NavigateToActivity(this, 12));
        Mapper mapper = new Mapper(8);
        // This throws NullPointerException here if showForResult returned null, so the failure
        // happens before the mapping is built.
        flow.getClass();
        return Z2.g_2.u(new Zh.b_2(flow, mapper, 0));
    }
}
