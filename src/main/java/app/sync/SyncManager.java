/*
 * Tracks string keys in insertion-ordered sets, where pinnedSet and pendingSet decide which keys
 * of activeSet are kept. applyChanges updates pendingSet from a given set, and then sync() drops
 * active keys found in neither pinned nor pending. A changed pending set schedules the throttled
 * runner immediately, and dropped keys publish a copy of activeSet on updates. setConfig swaps the
 * EndpointPickerScheme and rebuilds costType only when the new config differs.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.callbacks.SyncCallback;
import app.collections.Lazies;
import app.endpoint.EndpointPickerScheme;
import app.locale2.LocalizedStrings;
import app.map.overlay.ThrottledRunner;
import app.scheduling.CoreSyncScheduler;
import app.util4.StringUtils;

import com.google.android.gms.internal.measurement.P1;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SyncManager {

	@NonNull
	public final ThrottledRunner runner;

	@NonNull
	public final SyncState state;

	@NonNull
	public final LocalizedStrings strings;

	public boolean enabled = true;

	@NonNull
	public final LinkedHashSet<String> baseSet = new LinkedHashSet<>();

	@NonNull
	public final LinkedHashSet<String> pinnedSet = new LinkedHashSet<>();

	@NonNull
	public final LinkedHashSet<String> pendingSet = new LinkedHashSet<>();

	@NonNull
	public final LinkedHashSet<String> activeSet = new LinkedHashSet<>();

	public final ri.b_2 updates = ri.b_2.H();

	@NonNull
	public EndpointPickerScheme config;

	@NonNull
	public P1 costType;

	public SyncManager(
		@NonNull final CoreSyncScheduler scheduler,
		@NonNull final LocalizedStrings strings
	) {
		this.strings = strings;
		this.runner = new ThrottledRunner(scheduler, new SyncCallback(this, 16));
		this.state = new SyncState(0);
		// Runs while config is still null, so the equality check fails and costType gets built.
		// strings must be assigned before this point because P1 is constructed with it.
		this.setConfig(new EndpointPickerScheme());
	}

	/**
	 * Drops active entries that are neither pinned nor pending.
	 *
	 * @return whether any active entry was dropped
	 */
	@SuppressWarnings("unchecked")
	public final boolean sync() {
		final var allSet = new LinkedHashSet<String>();
		allSet.addAll(this.pinnedSet);
		allSet.addAll(this.pendingSet);

		// diff.c holds the active keys to drop. When it is empty, activeSet is left untouched and
		// false is returned.
		final var diff   = Lazies.partition(this.activeSet, allSet);
		final var remove = (LinkedHashSet<String>) diff.c;
		if (StringUtils.isNotEmpty(remove)) {
			this.activeSet.removeAll(remove);
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public final void applyChanges(@NonNull final LinkedHashSet<String> set) {
		// Entries in diff.c are removed from pendingSet and entries in diff.b are added to it.
		final var diff   = Lazies.partition(this.pendingSet, set);
		final var remove = (LinkedHashSet<String>) diff.c;
		final var add    = (LinkedHashSet<String>) diff.b;
		final boolean synced;
		// When both are empty, pendingSet is unchanged and the runner is not scheduled, but sync()
		// still runs, since pinnedSet may have changed.
		if (!StringUtils.isNotEmpty(add) && !StringUtils.isNotEmpty(remove)) {
			synced = false;
		} else {
			this.pendingSet.removeAll(remove);
			this.pendingSet.addAll(add);
			synced = true;
		}
		final var cleaned = this.sync();

		if (synced) {
			this.runner.schedule(0L);
		}

		if (cleaned) {
			// A copy is published so that later edits to activeSet do not change what subscribers
			// already received.
			final var next = new LinkedHashSet<>(this.activeSet);
			this.updates.onNext(next);
		}
	}

	public final void setConfig(final EndpointPickerScheme config) {
		// A null config falls back to a fresh default scheme. An equal one returns early without
		// building a new P1.
		final var next = config != null ? config : new EndpointPickerScheme();
		if (Objects.equals(this.config, next)) {
			return;
		}
		this.config = next;
		this.costType = new P1(next.throttleConfig, strings);
	}
}
