/*
 * A vertex whose no-op retain and release keep it out of its parent's forkCount, both when it is
 * built and when it is flushed.
 */
package app.fetch.graph;

import app.messages.Location2;

public final class LeafVertex extends Vertex {

	@Override
	public final void retainParent() {
	}

	@Override
	public final void releaseParent() {
	}

	public LeafVertex(Location2 loc, Vertex vertex, float suddenness) {
	    super(loc, vertex, suddenness);
	}
}
