package app.routing;

import app.flow3.RouteRepository;

/** The view model of the route screens, over the route repository it reads. */
public final class RouteViewModel {
    public final RouteRepository repository;

    public RouteViewModel(RouteRepository repository) {
        this.repository = repository;
    }
}
