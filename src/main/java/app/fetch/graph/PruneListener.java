package app.fetch.graph;

import java.util.AbstractList;
import java.util.ArrayList;

import app.messages.Location2;

/**
 * Callbacks for point, path and fork changes in the graph.
 */
public interface PruneListener {
	void onPointAdded(Location2 location);

	void onPathFound(AbstractList path);

	/**
	 * single is true when only one leaf is left and path lists its locations.
	 */
	void onPathChanged(boolean single, AbstractList path);

	void onPointsSelected(ArrayList points);

	/** A new location of the device (onPointAdded), under the name the session controller takes it by. */
	default void onLocationChanged(Location2 location) {
		onPointAdded(location);
	}

	/** The main fork's path changed (onPathFound). */
	default void onMainForkChanged(AbstractList newList) {
		onPathFound(newList);
	}

	/** The pre-filtered state changed (onPathChanged): mainForkReached when one leaf is left. */
	default void onPreFilteredStateChanged(boolean mainForkReached, AbstractList newMainFork) {
		onPathChanged(mainForkReached, newMainFork);
	}

	/** The selected items changed (onPointsSelected). */
	default void onItemsChanged(ArrayList orderIds) {
		onPointsSelected(orderIds);
	}
}
