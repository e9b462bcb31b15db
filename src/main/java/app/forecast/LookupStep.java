// Written from its caller (app.checkout3.HomeEventHandler kind 21, the main screen's services for a location): the network lookup of a location's region information.
package app.forecast;

import java.util.concurrent.Callable;

import app.dispatch5.SwitchAdapter;
import app.messages.Location2;
import app.payment4.ComboWorker;
import app.weather.ForecastRepository;

/**
 * Fetches the region information for the location from the ForecastRepository the worker holds
 * (first) when no nearby result is kept. Kind 0 gives the region's services list, as the kept
 * result is read (SwitchAdapter kind 9).
 */
public final class LookupStep implements Callable<Object> {
    public final ComboWorker worker;
    public final Location2 location;
    public final int kind;

    public LookupStep(ComboWorker worker, Location2 location, int kind) {
        this.worker = worker;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return new gi.i_2(((ForecastRepository) worker.first).getForecast(location), new SwitchAdapter(9), 1);
            default:
                throw new IllegalStateException("LookupStep: unknown kind " + kind);
        }
    }
}
