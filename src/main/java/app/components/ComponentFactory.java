/*
 * Creates one of four components for a component container, chosen by the kind given at
 * construction. Kinds 0, 1 and 2 hand the stored qualifier and the container to the performance,
 * Remote Config and messaging registrars; any other kind builds a HeartbeatStore.
 */
package app.components;

import app.dispatch5.ComponentCreator;
import app.dispatch5.Qualifier;
import app.firebase.AppInstance;
import app.heartbeat.HeartbeatProvider;
import app.heartbeat.HeartbeatStore;
import app.heartbeat.MainScheduler;
import places.ComponentContainer;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentCreator {

    public final int kind;

    public final Qualifier container;

    public ComponentFactory(Qualifier componentRegistry, int i) {
        this.kind = i;
        this.container = componentRegistry;
    }

    @Override // app.dispatch5.ComponentCreator
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.b(this.container, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a(this.container, componentContainer);
            case 2:
                return FirebaseMessagingRegistrar.a(this.container, componentContainer);
            default:
                // The heartbeat store takes the Context, the app instance's id, every
                // HeartbeatProvider, a provider for the MainScheduler qualifier, and the Executor
                // registered under the stored qualifier. All of them come from the container at
                // creation time.
                return new HeartbeatStore((Context) componentContainer.get(Context.class), ((AppInstance) componentContainer.get(AppInstance.class)).getId(), componentContainer.getAll(HeartbeatProvider.class), componentContainer.getProvider(Qualifier.of(MainScheduler.class)), (Executor) componentContainer.getQualified(this.container));
        }
    }
}
