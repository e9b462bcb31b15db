/*
 * Keeps a string-to-string property map in memory, backed by one entry named "app_properties_map"
 * in a key-value store. The constructor loads that entry once. If loading throws, the error is
 * logged and the map starts empty. putProperty changes the map, and only when the stored value
 * really changes does it write the whole map back and emit a signal on `changes`.
 */
package app.cache4;

import app.storage.KeyValueStore;

import app.util2.PermanentStorageUtils;

import app.logging.Logger2;

import app.subjects.EventSubject;

import rxutil.SingletonHolder;

import java.util.HashMap;
import java.util.Map;

public final class AppPropertiesCache
{
	public final Logger2 logger = Logger2.forClass(AppPropertiesCache.class);

	/**
	 * Subscribers get one signal per real change, with no payload about which key changed.
	 */
	public final EventSubject changes = new EventSubject();

	public final KeyValueStore store;

	public final HashMap properties;

	public AppPropertiesCache(KeyValueStore keyValueStore) {
		HashMap<String,String> stringsMap2;
		this.store = keyValueStore;
		try
		{
			// SortComparator kind 0 reads a value from a JsonObject by key, with a null default.
			stringsMap2 = PermanentStorageUtils.getStringsMap2(keyValueStore, "app_properties_map", new SortComparator(0));
		}
		catch (Exception e)
		{
			this.logger.error(e);
			stringsMap2 = new HashMap<>();
		}
		this.properties = stringsMap2;
	}

	/**
	 * A null value stores a null entry and does not remove the key. Storing null where the value
	 * is already null, or the key is absent, counts as no change.
	 */
	public final void putProperty(final String str, final String v) {
		final boolean z;
		boolean z3 = true;
		final Map<String,String> map = this.properties;
		if (v == null)
		{
			if (map.get(str) != null)
			{
				map.put(str, null);
			}
			else
			{
				z3 = false;
			}
			z = z3;
		}
		else
		{
			// map.put returns the old value, so a change is any old value that differs from v. An
			// absent or null old value also counts as a change, because v is non-null here.
			z = !v.equals(map.put(str, v));
		}
		if (z)
		{
			KeyValueStore keyValueStore = this.store;
			try
			{
				if (map != null)
				{
					PermanentStorageUtils.putStringsMap(keyValueStore, "app_properties_map", map);
				}
				else
				{
					keyValueStore.putString("app_properties_map", "{}");
				}
			}
			catch (Exception e)
			{
				this.logger.error(e);
			}
			// The signal is emitted even when the write to the store threw and only a log entry
			// was made.
			this.changes.onNext(SingletonHolder.INSTANCE);
		}
	}
}
