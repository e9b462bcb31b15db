package app.forecast;

import Sh.t_2;

import app.messages.Location2;

/** A source of the region information (forecast) for a location, fetched as a single. */
public interface WeatherSource {

    /** The region information for the location; repeat calls for one position may share a request. */
    t_2 getForecast(Location2 location);
}
