/*
 * Keeps a tree of location vertices under a virtual root, with a current vertex, a leaf list, a
 * leaf set that notifies listeners, and delayed prune tasks keyed by vertex. selectVertices walks
 * upward from the leaves' parents, newest first, to find the ancestors that fit a new location.
 * buildForks grows one upward path per leaf until every path shares one head, and selectPath picks
 * one of those forks and can remove the vertices of the others through removeVertex. The service
 * constructor instead stores a resolver service, an adapter and a scheme map, and applySettings
 * and updateSchemes push the allowed endpoint sources into each scheme state.
 */
package app.fetch.graph;

import app.adapter.ServiceAdapter;
import app.cache.ConsumerTask;
import app.cache3.TimedCache;
import app.embedded.EndpointEntry;
import app.embedded.EndpointSource;
import app.endpoint.ResolverOptionsScheme;
import app.os.MainHandler;
import app.util6.JsonHelper;
import app.locale2.LocalizedStrings;
import app.logging.Logger2;
import app.messages.Location2;
import app.resolver.ResolverService;
import scheduler.RequestFilter;
import app.scheme.SchemeResolver;
import app.scheme.SchemeState;
import app.scheduling.CoreSyncScheduler;
import app.throttle.ThrottleConfig;
import app.throttle.ThrottlePolicy;
import app.throttle.ThrottleScheme;
import app.util4.GeoUtils;
import payment.checkout.CheckoutFlow;
import com.google.android.gms.internal.measurement.P1;
import net.garrobex.RequestExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

public final class ForkGraph {

	public final Object root;
	public final Object listeners;
	/**
	 * Maps a vertex to the PruneTask scheduled for it, so removeVertex can cancel a task that has
	 * not yet run.
	 */
	public final HashMap pendingPrunes;
	public final Object leaves;
	/**
	 * In the vertex constructor this is the MainHandler that prune tasks are posted to and
	 * cancelled from; in the service constructor it is the map from endpoint entries to scheme
	 * states.
	 */
	public final Object stateMap;
	/**
	 * Vertex that removeVertex and PruneTask measure children against; it starts as the root and
	 * moves down when its only child is removed.
	 */
	public Object current;
	public final Serializable leafSet;
	public Object settings;

	/**
	 * Starts the graph with only the virtual root, which is at once the current vertex, the single
	 * leaf and the settings value.
	 */
	public ForkGraph(MainHandler mainHandler) {
		this.pendingPrunes = new HashMap();
		this.listeners = new LinkedList();
		this.leaves = new LinkedList();
		this.leafSet = new LeafSet(this);
		this.root = new VirtualRootVertex();
		this.current = (VirtualRootVertex) this.root;
		((LinkedList) this.leaves).add((VirtualRootVertex)this.current);
		((LeafSet)this.leafSet).addLeaf2((Vertex)this.current);
		this.stateMap =  mainHandler;
		this.settings = (VirtualRootVertex) this.current;
		Logger2.getLogger(ForkGraph.class);
	}

	/**
	 * Builds defaults that allow every EndpointSource, use a throttle scheme of (1, 100, 100), a
	 * single policy of (2, 5000, 5) and a base delay of 0, and set resolvedMaxCount to 2.
	 */
	public static ResolverOptionsScheme defaultSettings() {
		List entries = Arrays.asList(EndpointSource.values());
		HashSet sources = new HashSet(entries);
		int ordinal = 1;
		long limitPerInterval = 100L;
		long interval = 100L;
		ThrottleConfig config = new ThrottleConfig();
		ThrottleScheme throttleScheme = new ThrottleScheme(ordinal, limitPerInterval, interval);
		ThrottlePolicy throttlePolicy = new ThrottlePolicy(2, 5000L, 5L);
		List policies = Collections.singletonList(throttlePolicy);
		config.scheme = throttleScheme;
		config.baseDelay = 0L;
		config.policies = policies;
		ResolverOptionsScheme settings = new ResolverOptionsScheme();
		settings.allowedSources = sources;
		settings.throttleConfig = config;
		settings.resolvedMaxCount = 2L;
		return settings;
	}

	/**
	 * Recursive: the first call passes a null frontier, and each later call polls one candidate
	 * and recurses until the frontier is empty. A matching candidate hides all of its ancestors,
	 * so the result keeps only the lowest matches along each chain.
	 */
	public final Set selectVertices(Location2 location, Collection vertices, Set matches, TreeSet frontier, HashSet visited) {
		Set output;
		if (frontier == null) {
			// Kind 0 orders vertices newest timestamp first and puts the root last, so the newest
			// candidates are tried before older ones.
			TreeSet finalVertices = new TreeSet(new SwitchComparator(this, 0));
			Iterator vertexIter = vertices.iterator();
			while (vertexIter.hasNext()) {
				Vertex vertex = ((Vertex) vertexIter.next()).getActiveParent();
				if (vertex != null) {
					finalVertices.add(vertex);
				}
			}
			// If no given vertex has an active parent, nothing can be polled, and the empty set is
			// returned at once.
			if (finalVertices.isEmpty()) {
				output = finalVertices;
				return output;
			}
			frontier = finalVertices;
		}

		if (visited == null) {
			visited = new HashSet();
		}

		if (matches == null) {
			matches = new HashSet();
		}

		Vertex candidate = (Vertex) frontier.pollFirst();
		Vertex parent = candidate.getActiveParent();
		visited.add(candidate);

		if (isCloseEnough(candidate, location)) {
			matches.add(candidate);

			// For example, if candidate C matches and its chain is C to P to the root, then P and
			// the root leave the frontier and are marked visited, so neither can match later.
			while (parent != null) {
				frontier.remove(parent);
				visited.add(parent);
				parent = parent.getActiveParent();
			}
		} else if (parent != null && !visited.contains(parent)) {
			frontier.add(parent);
		}

		if (!frontier.isEmpty()) {
			matches = selectVertices(location, null, matches, frontier, visited);
		}

		output = matches;
		return output;
	}

	/**
	 * Each fork is a list running from the shared head down to one leaf. On each round the fork
	 * whose head is the newest non-root vertex gains that head's active parent, until every head
	 * is the same vertex. For example, leaf A (t=5) and leaf B (t=4) with common parent P (t=3)
	 * give [P,A],[B] and then [P,A],[P,B].
	 */
	public final ArrayList buildForks(Collection collection, boolean flag) {
		Vertex root = (VirtualRootVertex) this.root;
		Vertex currentVertex;
		Vertex earlierVertex;
		int index;
		int otherIndex;

		boolean  x = collection.size() != 1;
		if (!x) {
			// Exactly one leaf has no fork to compare against.
			throw new IllegalArgumentException("Can not calculate forks for single leaf;");
		}

		ArrayList forks = new ArrayList(collection.size());
		Iterator leafIter = collection.iterator();

		while (leafIter.hasNext()) {
			currentVertex = (Vertex) leafIter.next();
			LinkedList tracker = new LinkedList();
			tracker.add(currentVertex);
			forks.add(tracker);
		}

		HashSet heads = new HashSet(forks.size());
		while (true) {
			heads.clear();
			Iterator forkIter = forks.iterator();

			while (forkIter.hasNext()) {
				heads.add((Vertex) ((LinkedList) forkIter.next()).getFirst());
			}

			if (heads.size() == 1) {
				currentVertex = (Vertex) heads.iterator().next();
				// A shared head that is the root, or the current vertex when flag is set, is
				// dropped, so each fork then starts at the first vertex past the split.
				if (currentVertex == root || currentVertex == (Vertex)this.current && flag) {
					forkIter = forks.iterator();

					while (forkIter.hasNext()) {
						((LinkedList) forkIter.next()).removeFirst();
					}
				}

				return forks;
			}

			// Extend the fork whose head is the latest non-root vertex by one parent.
			earlierVertex = (Vertex) ((LinkedList) forks.get(0)).getFirst();
			index = 0;
			otherIndex = forks.size();

			for (int forkIndex = 1; forkIndex < otherIndex; ++forkIndex) {
				currentVertex = (Vertex) ((LinkedList) forks.get(forkIndex)).getFirst();
				// A root head is replaced by any non-root head; among non-root heads the later
				// timestamp wins, and on equal timestamps the lower index is kept.
				if (currentVertex != root && (earlierVertex == root || currentVertex.location.timestamp > earlierVertex.location.timestamp)) {
					index = forkIndex;
					earlierVertex = currentVertex;
				}
			}

			LinkedList temp = (LinkedList) forks.get(index);
			currentVertex = (Vertex) temp.getFirst();
			Vertex v = currentVertex.getActiveParent();
			temp.addFirst(v);
		}
	}

	/**
	 * The root matches while it is not removed; any other vertex must be strictly older than the
	 * reference and under both the distance limit and the speed limit.
	 */
	public boolean isCloseEnough(Vertex vertex, Location2 reference) {
		var root = (VirtualRootVertex) this.root;
		if (vertex == root) {
			return !root.removed;
		}

		Location2 loc = vertex.location;
		return loc.timestamp < reference.timestamp
				&& JsonHelper.distanceBetween(loc, reference) < 3.5F
				&& GeoUtils.speedOf(loc, reference) < 83.33F;
	}

	/**
	 * Already removed vertices are ignored, and the current vertex is never removed here.
	 */
	public void removeVertex(Vertex v) {
		LinkedList leaf = (LinkedList) this.leaves;

		if (!v.removed) {
			PruneTask remove = (PruneTask) this.pendingPrunes.remove(v);
			// A task that has already run needs no cancelling; an unrun task is taken off the
			// handler that its owning graph posted it to.
			if (remove != null && !remove.ran) {
				((MainHandler) remove.owner.stateMap).removeCallbacks(remove);
			}

			if (v != (Vertex) this.current) {
				Vertex parent = v.getActiveParent();
				Vertex currentVertex = (Vertex) this.current;

				// When v is the current vertex's only child, the current vertex is flushed instead
				// and v takes its place, which moves the current point down the chain rather than
				// removing v.
				if (parent == currentVertex && currentVertex.forkCount == 1) {
					currentVertex.flush();
					leaf.remove((Vertex) this.current);
					this.current = v;
					return;
				}

				v.flush();
				((LeafSet) this.leafSet).removeLeaf2(v);
				leaf.remove(v);
				// Clears settings when it points at the removed vertex.
				if (v.equals((Vertex) this.settings)) {
					this.settings = null;
				}
			}
		}
	}

	/**
	 * Chooses one fork by index and returns it. With cleanup, every other fork is trimmed from its
	 * leaf end through removeVertex.
	 */
	public final LinkedList selectPath(ArrayList path, boolean cleanup) {
		int index = 0;
		int pathTotal = path.size();
		int resultIndex = 0;

		int currentIndex;
		choose:
		{
			while (resultIndex < pathTotal) {
				Object element = path.get(resultIndex);
				resultIndex++;
				// One fork longer than a single vertex switches the choice to scoring over every
				// fork. The lowest pathScore wins, and the first fork wins ties.
				if (((LinkedList) element).size() > 1) {
					double currentScore = JsonHelper.pathScore((LinkedList) path.get(0));
					int pathCount = path.size();
					// resultIndex served as the loop cursor above, so it is reset before it holds
					// the best index.
					resultIndex = 0;
					for (currentIndex = 1; currentIndex < pathCount; currentIndex++) {
						double score = JsonHelper.pathScore((LinkedList) path.get(currentIndex));
						if (score < currentScore) {
							resultIndex = currentIndex;
							currentScore = score;
						}
					}

					index = resultIndex;
					break choose;
				}

			}

			// Reached only when every fork has one vertex; the fork whose vertex has the latest
			// timestamp wins. For example, [A] at t=5 and [B] at t=7 give index 1.
			long currentDepth = ((Vertex) ((LinkedList) path.get(0)).get(0)).location.timestamp;
			int pathCount = path.size();
			resultIndex = 0;
			currentIndex = 1;
			while (true) {
				if (currentIndex < pathCount) {
					long depth = ((Vertex) ((LinkedList) path.get(currentIndex)).get(0)).location.timestamp;
					if (currentDepth < depth) {
						currentDepth = depth;
						resultIndex = currentIndex;
					}
					currentIndex++;
					continue;
				}
				break;
			}
			index = resultIndex;
		}

		LinkedList output = (LinkedList) path.get(index);
		if (!cleanup) {
			return output;
		}

		int pathCount = path.size();
		for (int i = 0; i < pathCount; i++) {
			if (i == index) {
				continue;
			}
			LinkedList branch = (LinkedList) path.get(i);
			currentIndex = branch.size() - 1;

			// Iterate backwards through the path to remove non-target branches.
			while (currentIndex >= 0) {
				Vertex candidate = (Vertex) branch.get(currentIndex);

				if (output.contains(candidate)) {
					break;
				}

				if (candidate.forkCount != 0) {
					break;
				}

				removeVertex(candidate);
				currentIndex--;
			}
		}

		return output;
	}

	/**
	 * A null config falls back to the defaults. The current vertex is rebuilt as a P1 only when
	 * there is no previous setting or the throttle configs differ, so an equal config keeps the
	 * existing instance.
	 */
	public void applySettings(ResolverOptionsScheme config) {
		if (config == null) {
			config = defaultSettings();
		}

		ResolverOptionsScheme previous = (ResolverOptionsScheme) this.settings;
		if (previous == null || !Objects.equals(previous.throttleConfig, config.throttleConfig)) {
			this.current = new P1(config.throttleConfig, (LocalizedStrings) this.root);
		}

		// settings must be assigned before updateSchemes, which reads the allowed sources from it.
		this.settings = config;
		this.updateSchemes();
	}

	/**
	 * Walks the scheme map in insertion order and enables each state exactly when its entry's
	 * source is allowed. Only states whose flag changes are touched.
	 */
	public void updateSchemes() {
		HashSet allowedSet = ((ResolverOptionsScheme) this.settings).allowedSources;
		var schemeMap = (LinkedHashMap) this.stateMap;
		Iterator entryIter = schemeMap.keySet().iterator();

		while (entryIter.hasNext()) {
			Object entityObj = entryIter.next();
			EndpointEntry entry = (EndpointEntry) entityObj;
			SchemeState state = (SchemeState) schemeMap.get(entityObj);
			boolean allowed = allowedSet.contains(entry.source);
			if (state.enabled != allowed) {
				state.enabled = allowed;
				SchemeResolver resolver = state.resolver;
				ArrayList list = resolver.pendingRequests;
				boolean notEmpty = !list.isEmpty();
				if (notEmpty) {
					// Requests that RequestFilter(0) matches are dropped silently before the rest
					// are counted.
					list.removeIf(new RequestFilter(0));
				}

				notEmpty = !list.isEmpty();
				if (notEmpty) {
					resolver.log.info("Cancelling all (" + list.size() + ") resolving of scheme ID: " + resolver.schemeId + ".");

					// Any remaining requests are logged with their count, passed one by one to
					// ConsumerTask(16), and then cleared.
					ConsumerTask task = new ConsumerTask(16);
					list.forEach(task);
					list.clear();
				}
			}
		}
	}

	/**
	 * Builds a CheckoutFlow from a logger, an empty map, two fresh TimedCaches, both schedulers
	 * and the strings, then wraps it in the ResolverService kept in listeners.
	 */
	public ForkGraph(RequestExecutor executor, CoreSyncScheduler firstScheduler, CoreSyncScheduler secondScheduler, LocalizedStrings strings, ServiceAdapter adapter) {
		this.root = strings;
		CheckoutFlow flow = new CheckoutFlow();
		flow.completedCards = Logger2.getLogger(CheckoutFlow.class);
		flow.pendingCards = new HashMap();
		TimedCache cache = new TimedCache();
		flow.subscription = cache;
		cache = new TimedCache();
		flow.context = cache;
		flow.failedCards = firstScheduler;
		flow.paymentMethods = secondScheduler;
		flow.selectedCardId = strings;
		ResolverService service = new ResolverService(executor, flow, secondScheduler, strings);
        this.listeners = service;
		this.leaves = adapter;
		LinkedHashMap schemes = new LinkedHashMap();
        this.stateMap = schemes;
		HashMap prunes = new HashMap();
        this.pendingPrunes = prunes;
		AtomicLong counter = new AtomicLong();
        this.leafSet = counter;
		ResolverOptionsScheme defaults = defaultSettings();
		// settings is still null here, so applySettings always builds the P1 current vertex; the
		// scheme map is empty, so updateSchemes changes nothing yet.
		applySettings(defaults);
	}
}
