/*
 * Holds the graph's leaf vertices and can be changed only through addLeaf2 and removeLeaf2,
 * because plain add and remove throw. These keep one leaf per branch and notify the owner's
 * listeners when the count moves between one and several leaves.
 */
package app.fetch.graph;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class LeafSet extends HashSet {
    public final ForkGraph owner;

	public LeafSet(ForkGraph graph) {
	    super();
	    this.owner = graph;
	}

	/**
	 * The vertex replaces its active parent in the set. Extending a branch therefore keeps the
	 * size the same: from {P}, adding a child of P leaves one leaf.
	 */
	public final void addLeaf2(Vertex vertex) {
		int currentSize = size();
		Vertex parent = vertex.getActiveParent();
		super.remove(parent);
		super.add(vertex);
		int newSize = size();
		// Listeners hear onPathChanged(false, null) only when the set grows from exactly one leaf.
		if (newSize > currentSize && currentSize == 1 && newSize > 1 ) {
			 Iterator iter = ((LinkedList) owner.listeners).iterator();
			 while (iter.hasNext()){
			 Object listener = iter.next();
			 PruneListener pList = (PruneListener) listener;
			 pList.onPathChanged(false, null);
			}
		}
	}

	@Override
	public final boolean add(Object obj) {
	 var vertex = (Vertex) obj;
	 throw new RuntimeException("Use addLeaf() method");
	}

	public final void removeLeaf2(Vertex vertex) {
	  // When one leaf remains, the path runs from that leaf upward, excluding the root and
	  // stopping before a flushed vertex. It is built oldest first through addFirst and sent as
	  // onPathChanged(true, path).
	  if (super.remove(vertex) && size() == 1) {
		 var graph = owner;
		 var iterator = ((LeafSet)graph.leafSet).iterator();
		 Object node = (Vertex) iterator.next();

		 var path = new LinkedList<>();

		 while (node != null && node != (VirtualRootVertex)graph.root && !((Vertex)node).flushed) {
			path.addFirst(((Vertex)node).location);
			 node = ((Vertex)node).getActiveParent();
		}

		 var iterator1 = ((LinkedList<?>)graph.listeners).iterator();

		 while (iterator1.hasNext()) {
		 var listener  = iterator1.next();
			   PruneListener pListener = (PruneListener)listener;
			pListener.onPathChanged( true, path);		}
	  }
	}

	@Override
	public final boolean remove(Object obj) {
		throw new RuntimeException("Use removeLeaf() method");
	}
}
