/*
 * Builds a new object on every get(), choosing the path by kind. The default path wires a
 * PermissionContracts to the factory's context, to the KeyValueStore from its memoized supplier
 * and to its event Observable2.
 */
package app.phone2;

import android.content.Context;

import java.util.function.Supplier;

import app.dispatch9.ListenerAdapter;
import app.functional.ValueConsumer;
import app.di.ProviderFactory;
import handlers.DefaultHandlers;
import app.util4.SoftMemoizedSupplier;
import observers.ConsumerObserver;
import app.rx.Observable2;
import app.storage.KeyValueStore;

/**
 * Kind 0 makes a PreferencesStore, and any other kind makes a LocalProvider that is subscribed to the
 * factory's event stream.
 */
public final class ProviderSupplier implements Supplier {
	public final int kind;
	public final ProviderFactory factory;

	public ProviderSupplier(ProviderFactory factory, int kind) {
		this.kind = kind;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		Object result;

		switch(this.kind) {
			case 0: {
				result = new PreferencesStore((Context)this.factory.context);
				break;
			}
			default: {
				ProviderFactory provider = this.factory;
				Context context = (Context)provider.context;
				SoftMemoizedSupplier memoized = (SoftMemoizedSupplier)provider.storeSupplier;
				// These casts require the factory's context, storeSupplier and events fields to
				// hold a Context, a SoftMemoizedSupplier and an Observable2; otherwise get()
				// throws ClassCastException.
				KeyValueStore store = (KeyValueStore)memoized.get();

				PermissionContracts local = new PermissionContracts(context, store);

				Observable2 ob = (Observable2)provider.events;
				// The observable is handed to the instance before the subscription is made, and
				// each call adds a new subscription whose errors go to
				// DefaultHandlers.errorHandler.
				local.setActivityObservable(ob);
				ListenerAdapter adapter = new ListenerAdapter(local, 8);
				ValueConsumer errorHandler = DefaultHandlers.errorHandler;
				ConsumerObserver action = new ConsumerObserver(adapter, errorHandler);
				ob.subscribe(action);

				result = local;

				break;
			}
		}

		return result;
	}
}
