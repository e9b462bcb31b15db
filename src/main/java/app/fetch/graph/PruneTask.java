/*
 * Prunes the graph around one vertex when run by the MainHandler, 60000 ms after the task is
 * created. It keeps the selected fork among the current vertex's or the target's children and
 * removes the others. It then removes the target and reports its location once through
 * onPointsSelected. removeVertex cancels the task through pendingPrunes if it has not run yet.
 */
package app.fetch.graph;

import app.os.MainHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import app.messages.Location2;

public final class PruneTask implements Runnable {

	public final Vertex vertex;
	public boolean ran;
	public final ForkGraph owner;

	public PruneTask(ForkGraph graph, Vertex node) {
		this.owner = graph;
		this.vertex = node;
		((MainHandler) graph.stateMap).postDelayed(this, 60000L);
	}

	@Override
	public final void run() {
		this.ran = true;
		Vertex target = this.vertex;
		Vertex parent = target.getActiveParent();
		ForkGraph graph =  this.owner;
		LeafSet leaves = (LeafSet) graph.leafSet;
		Vertex current = (Vertex) graph.current;

		// Applies only when the target is a direct child of a current vertex that has several
		// children and is not removed.
		if (parent == current && current.forkCount > 1 && !current.removed) {
			ArrayList forkList = graph.buildForks(leaves, true);
			Vertex selected = (Vertex) graph.selectPath(forkList, false).getFirst();
			if (!selected.equals(target)) {
				// The selected path does not start at the target: drop the forks that do.
				Iterator fork1x = forkList.iterator();
				while (fork1x.hasNext()) {
					LinkedList forkPath = (LinkedList) fork1x.next();
					if (((Vertex) forkPath.getFirst()).equals(target)) {
						Iterator fork1y = forkPath.iterator();
						while (fork1y.hasNext()) {
							graph.removeVertex((Vertex) fork1y.next());
						}
					}
				}
				// Returning here skips the final removal and the report, because the target's own
				// fork was already removed.
				return;
			}

			// The selected path starts at the target: drop every other fork.
			Iterator fork1x = forkList.iterator();
			while (fork1x.hasNext()) {
				LinkedList forkPath = (LinkedList) fork1x.next();
				if (!((Vertex) forkPath.getFirst()).equals(target)) {
					Iterator v2 = forkPath.iterator();
					while (v2.hasNext()) {
						graph.removeVertex((Vertex) v2.next());
					}
				}
			}
		}

		int sub1 = 1;

		// When the target has several children, forks are compared by their second entry; those
		// that differ from the selected fork lose every vertex except the target.
		if (target.forkCount > sub1) {
			ArrayList forkList = graph.buildForks(leaves, true);
			LinkedList v2 = graph.selectPath(forkList, false);
			Vertex path = (Vertex) v2.get(sub1);
			Iterator fork1x = forkList.iterator();
			while (fork1x.hasNext()) {
				LinkedList forkPath = (LinkedList) fork1x.next();
				Iterator fork1y = forkPath.iterator();
				if (!path.equals((Vertex) forkPath.get(1))) {
					while (fork1y.hasNext()) {
						Vertex vertices = (Vertex) fork1y.next();
						if (!target.equals(vertices)) {
							graph.removeVertex(vertices);
						}
					}
				}
			}
		}
		graph.removeVertex(target);
		 var flag = target.flushed;
		// flushed keeps the location from being reported twice.
		if (!flag) {
			Location2[] locArray = new Location2[]{target.location};
			ArrayList list = new ArrayList(Arrays.asList(locArray));
			Iterator locGetter = ((LinkedList) graph.listeners).iterator();
			while (locGetter.hasNext()) {
				 PruneListener listener = (PruneListener) locGetter.next();
				listener.onPointsSelected(list);
			}
			target.flushed = true;
		}
	}
}
