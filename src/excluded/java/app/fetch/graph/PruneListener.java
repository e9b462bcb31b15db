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

}
