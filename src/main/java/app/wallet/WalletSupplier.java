/*
 * Supplies the wallet module's combo work as a reactive chain. Mode 0 returns an empty Observable
 * when the module has no comboProvider, and otherwise a deferred source built from a mode-1
 * instance. Mode 1 reads the ComboPair, then chains a step on its first source, a step given the
 * whole pair and a final task, all sharing one SchedulerProvider.
 */
package app.wallet;

import walletmodule.WalletModule;

import app.functional.ValueSupplier;

import rxops.ActionWrapper;
import app.completable.FunctionWrapper;

import observables.EmptySource;

import app.rxops.CallableAdapter;

import rxdefer.SupplierSource;

import scheduling.SchedulerFactory;
import scheduling.SchedulerProvider;

import app.cache.CallableTask;

import app.rx.Observable;
import app.rx.Single;

import app.weather.ActionRunnable;

import app.dispatch.DispatchingSupplier;

import app.flow.FlowUtils;

import lazy.LazyProvider;

import walletdata.WalletSource;

public final class WalletSupplier implements ValueSupplier {

    public final int mode;
    public final WalletModule source;

    public WalletSupplier(WalletModule walletModule, int value) {
        this.mode = value;
        this.source = walletModule;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                Observable observable;
                WalletModule module = this.source;
                // Mode 1 reads comboProvider without a null check, so this check must come before
                // any mode-1 instance is created.
                if (module.comboProvider == null) {
                    observable = FlowUtils.observable(EmptySource.INSTANCE);
                } else {
                    WalletSupplier walletSupplier = new WalletSupplier(module, 1);
                    SupplierSource supplierSource = new SupplierSource(walletSupplier, 0);
                    observable = FlowUtils.deferred(supplierSource).toObservable();
                }
                return observable;
            }
            default: {
                // One scheduler provider is created per call and handed to all three steps.
                SchedulerProvider schedulerProvider = SchedulerFactory.create(null);
                ComboPair comboPair = (ComboPair) this.source.comboProvider.get();
                WalletSource first = comboPair.first;
                ActionRunnable actionRunnable = new ActionRunnable(12, first, schedulerProvider);
                Single single = FlowUtils.single(new ActionWrapper(actionRunnable, 2));
                DispatchingSupplier dispatchingSupplier = new DispatchingSupplier(7, comboPair, schedulerProvider);
                FunctionWrapper functionWrapper = new FunctionWrapper(dispatchingSupplier, 0);
                // The steps are chained with then and thenEmit in the order written.
                Single chained = single.then(FlowUtils.single(functionWrapper));
                CallableTask callableTask = new CallableTask(schedulerProvider, 5);
                CallableAdapter callableAdapter = new CallableAdapter(callableTask, 2);
                return chained.thenEmit(FlowUtils.deferred(callableAdapter));
            }
        }
    }
}
