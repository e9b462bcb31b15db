package com.google.firebase.messaging;

import java.util.List;

import app.presentation.DefaultViewModel;
import ui.Module;

/**
 * The app component: the platform graph (a), the default factory (b), the navigator (c) and the
 * modules (d), in the order PassengerApp gives them.
 */
public final class p_2 {
    public Object a;
    /** Held as Object: its readers cast it to what they use (ProcessorConfig, DataBundle). */
    public Object b;
    public DefaultViewModel c;
    /** A messaging request's registration (the component's registrationProvider: the order's payment session dependencies). */
    public Object registration;
    public List<Module> d;
    /** The app's session listeners (app.events3.Listener): its modules (d) are its plugins; the notification code looks its clear tracker up here. */
    public List<Module> getListeners() {
        return d;
    }
    /** The order's tariffs Apple Pay can pay (their ids), as the component that builds this request works them out; null: none known. */
    public java.util.function.Function<Object, java.util.ArrayList> walletTariffs;

    /** The tariffs of the order (a CreateOrderStream2) Apple Pay can pay, as the booking order screen prefers them; null when none are known. */
    public java.util.ArrayList a(Object order) {
        return walletTariffs != null ? walletTariffs.apply(order) : null;
    }
}
