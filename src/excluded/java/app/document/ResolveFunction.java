/*
 * Works on a SelectionState in one of two modes chosen by kind. Kind 0 writes the selection: a
 * DispatchingSupplier over the callback adapter in services.b is combined with an ActionRunnable
 * that puts it into the SelectionStore in services.c. The other kind reads the store's current
 * value through a CallableTask, a DispatchingAction and a SelectionMapper. It compares that value
 * with the given selection in SelectionFunction kind 0 and hands a differing one to a new
 * ResolveFunction of kind 0, so both modes share the same services.
 */
package app.document;

import com.google.android.gms.internal.measurement.P1;

import app.background.CallbackAdapter;

import app.cache.CallableTask;

import app.cache.SelectionStore;

import app.dispatch.DispatchingSupplier;

import app.dispatch8.DispatchingAction;

import app.edit.SelectionState;

import app.selection.SelectionMapper;

import app.weather.ActionRunnable;

import di.v_2;

import di.w_2;

/**
 * Stores a selection state, skipping it when it equals the stored one.
 *
 */
public final class ResolveFunction implements Vh.i_2 {

    public final int kind;
    public final P1 services;

    public ResolveFunction(P1 services, int kind) {
        this.kind = kind;
        this.services = services;
    }

    @Override
    public final Object apply(Object document) {
        int kind = this.kind;
        SelectionState selection = (SelectionState) document;
        switch (kind) {
            case 0:
                {
                    P1 services = this.services;
                    CallbackAdapter callbacks = (CallbackAdapter) services.b;
                    DispatchingSupplier supplier = new DispatchingSupplier(15, callbacks, selection);
                    Sh.a_2 stored = Z2.g_2.t(new bi.g_2(supplier, 0));
                    SelectionStore selectionStore = (SelectionStore) services.c;
                    ActionRunnable runnable = new ActionRunnable(4, selectionStore, selection);
                    return stored.c(Z2.g_2.t(new bi.f_2(runnable, 2)));
                }

            default:
                {
                    P1 services = this.services;
                    SelectionStore selectionStore = (SelectionStore) services.c;
                    CallableTask task = new CallableTask(selectionStore, 0);
                    Sh.g_2 current = Z2.g_2.u(new w_2(task));
                    DispatchingAction action = new DispatchingAction(6);
                    current.getClass();
                    Sh.g_2 filtered = Z2.g_2.u(new v_2(current, action, 1));
                    SelectionMapper mapper = new SelectionMapper(selectionStore, 5);
                    filtered.getClass();
                    Sh.t_2 single = Z2.g_2.u(new v_2(filtered, mapper, 1)).v();
                    // SelectionFunction kind 0 passes the selection on only when nothing is stored
                    // or the stored one differs, so an equal selection never reaches the save
                    // step.
                    SelectionFunction compare = new SelectionFunction(selection, 0);
                    single.getClass();
                    Sh.g_2 changed = Z2.g_2.u(new Zh.e_2(single, compare, 1));
                    // The save step is this class in kind 0, built over the same services.
                    ResolveFunction save = new ResolveFunction(services, 0);
                    changed.getClass();
                    return Z2.g_2.t(new bi.a_2(5, changed, save));
                }
        }
    }
}
