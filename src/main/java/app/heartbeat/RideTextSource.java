package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The heartbeats stored for one user agent: the agent and the days (as text) it was active on.
 */
public final class RideTextSource {
    public final String agent;
    public final List<String> dates;

    public RideTextSource(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = new ArrayList<>(dates);
    }
}
