package app.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.binder.CallbackBinder;
import app.payment.errors.UpdateInfoTask;
import app.task.TaskLogger;

/**
 * The connection to Google Play's app update service: requests wait until the service is bound
 * and then run on the connection's own thread; the completion sources of the callers' tasks are
 * kept in pendingTasks until they complete. A failed bind fails every waiting task.
 */
public final class UpdateService {
    public static final String BIND_ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public final Object lock = new Object();
    public final List<TaskCompletionSource> pendingTasks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final TaskLogger logger;
    public final Context context;
    public final Intent serviceIntent;
    /** The bound service, null until it is connected. */
    public volatile Remote service;

    private final List<UpdateInfoTask> waiting = new ArrayList<>();
    private Handler handler;
    private ServiceConnection serviceConnection;

    /** The update service's calls, as its binder takes them. */
    public interface Remote {
        void requestUpdateInfo(String packageName, Bundle extras, CallbackBinder callback) throws RemoteException;
    }

    public UpdateService(Context context, TaskLogger logger) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = logger;
        this.serviceIntent = new Intent(BIND_ACTION).setPackage(PLAY_STORE_PACKAGE);
    }

    /** The connection's thread, started on first use. */
    public Handler handler() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("UpdateService", android.os.Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /** Runs request once the service is bound, binding it first if no bind is under way. */
    public static void sendRequest(UpdateService updateService, UpdateInfoTask request) {
        if (updateService.service != null) {
            updateService.handler().post(request);
            return;
        }
        synchronized (updateService.lock) {
            updateService.waiting.add(request);
            if (updateService.serviceConnection != null) {
                return;
            }
            updateService.logger.d("Initiate binding to the service.");
            updateService.serviceConnection = updateService.new Connection();
            boolean bound;
            try {
                bound = updateService.context.bindService(updateService.serviceIntent, updateService.serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                bound = false;
            }
            if (!bound) {
                updateService.logger.e("Failed to bind to the service.");
                updateService.serviceConnection = null;
                RuntimeException error = new RuntimeException("Failed to bind to the service.");
                for (UpdateInfoTask task : updateService.waiting) {
                    task.source.trySetException(error);
                }
                updateService.waiting.clear();
            }
        }
    }

    private final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            logger.d("ServiceConnectionImpl.onServiceConnected(%s)", name);
            List<UpdateInfoTask> ready;
            synchronized (lock) {
                service = new Proxy(binder);
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (UpdateInfoTask task : ready) {
                handler().post(task);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
            synchronized (lock) {
                service = null;
                context.unbindService(this);
                serviceConnection = null;
            }
        }
    }

    /** Sends the calls through the service's binder (one-way, as the service answers by callback). */
    private static final class Proxy implements Remote {
        private static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public void requestUpdateInfo(String packageName, Bundle extras, CallbackBinder callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                data.writeInt(1);
                extras.writeToParcel(data, 0);
                data.writeStrongBinder(callback);
                remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
