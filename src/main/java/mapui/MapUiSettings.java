package mapui;

import android.os.Parcel;
import android.os.RemoteException;

import errors.RemoteCallException;
import ipc.BinderProxy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map's UI settings: switches set here are kept until apply sends each to the remote settings
 * delegate (one transaction per switch, by its code).
 */
public final class MapUiSettings {

    public final BinderProxy delegate;
    private final Map<Integer, Boolean> pending = new LinkedHashMap<>();

    public MapUiSettings(BinderProxy delegate) {
        this.delegate = delegate;
    }

    /** Keeps a switch to send on the next apply. */
    public void set(int code, boolean enabled) {
        pending.put(code, enabled);
    }

    /** Sends every kept switch to the remote settings, in the order they were set. */
    public void apply() {
        for (Map.Entry<Integer, Boolean> entry : pending.entrySet()) {
            try {
                Parcel data = delegate.obtainData();
                data.writeInt(entry.getValue() ? 1 : 0);
                delegate.transact(data, entry.getKey());
            } catch (RemoteException e) {
                throw new RemoteCallException(21, e);
            }
        }
        pending.clear();
    }

    /** Turns the map's scroll gestures on or off now (switch 4). */
    public void setScrollEnabled(boolean enabled) {
        try {
            Parcel data = delegate.obtainData();
            data.writeInt(enabled ? 1 : 0);
            delegate.transact(data, 4);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /**
     * Turns the map's zoom controls on or off now (switch 1); the view binder calls it with the
     * zoom gestures when it turns the map's UI on or off.
     */
    public void w(boolean enabled) {
        try {
            Parcel data = delegate.obtainData();
            data.writeInt(enabled ? 1 : 0);
            delegate.transact(data, 1);
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    /** The settings delegate, under the name the view binders read it by. */
    public BinderProxy getB() {
        return delegate;
    }
}
