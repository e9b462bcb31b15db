/*
 * Serves as a value mapper and as a success listener, and reads source differently in each role.
 * apply treats source as a CreateOrderStream: it decodes a byte-array payment response and returns
 * a flowable that runs two completables in turn before dispatching through the stream's message
 * sender. onSuccess treats source as a Context and stores the enabled flag in preferences. Calling
 * either method with the other kind of source fails with ClassCastException.
 */
package app.order;

import app.prefs.Repository;

import app.rx.Completable;

import app.functional.ValueMapper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.p_2;

import app.rx.operators.CompletableFilterOperator;

import app.payment4.DispatchAdapter;

import app.inapp.EventAdapter;
import app.inapp.NullGuardFunction;

import app.messages.AbstractPaymentResponse;
import app.messages.MessageRegistry2;

import app.accounts.DataBundle;

import app.rx.internal.completable.SupplierWrapper;

import app.flow.FlowUtils;

import app.util4.StringUtils;

public final class ProxyRetentionTask implements ValueMapper, OnSuccessListener {

    public final Object source;
    public final boolean enabled;


    public ProxyRetentionTask(final boolean enabled, Object source) {
        this.source = source;
        this.enabled=enabled;
    }

    @Override
    public Object apply(final Object v) {
        CreateOrderStream x=(CreateOrderStream)source;

        // The input must be a byte array; it is decoded with MessageRegistry2 into a payment
        // response.
        final AbstractPaymentResponse ocr = (AbstractPaymentResponse) StringUtils.decode((byte[]) v, new MessageRegistry2());
        final p_2 mos = x.messageSender;
        DataBundle postAccepter = (DataBundle) mos.b;

        // getClass throws NullPointerException here if removePouch is null, before any completable
        // is built.
        postAccepter.removePouch.getClass();
        Completable r = FlowUtils.onCompletable(new CompletableFilterOperator(Completable.of(null), new NullGuardFunction(enabled), 1));
        postAccepter.removePouch.getClass();
        Completable k = FlowUtils.onCompletable(new CompletableFilterOperator(Completable.of(null), new EventAdapter(1), 1));
        // Chains the enabled-guarded completable r with the event completable k.
        Completable combined = r.then(k);
        return FlowUtils.onFlowable(new SupplierWrapper(5, combined, new DispatchAdapter(7, (Object) mos, ocr)));

    }
    @Override
    public void onSuccess(final Object v) {

        final Context context = (Context) source;
        final SharedPreferences prefs = Repository.preferences(context);
        final SharedPreferences.Editor editor = prefs.edit();
        // apply() writes asynchronously, so the value may not be on disk yet when onSuccess
        // returns.
        editor.putBoolean("proxy_retention", enabled);
        editor.apply();

    }
}
