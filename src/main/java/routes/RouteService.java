package routes;

import app.messages.EntityId;
import app.rx.Single;

/** Asks for a ride's route as a company would drive it. */
public interface RouteService {
    Single<?> requestRoute(EntityId routeId, EntityId company, Double distance);
}
