/*
 * An immutable value that maps library names to their throttle settings. LibraryThrottler casts
 * each looked-up entry to LibraryThrottleConfig. Equality and hashing delegate to the map, and
 * only objects of exactly this class can be equal.
 */
package library.throttle;

import text.MessageFormatter;

import java.util.Map;
import java.util.Objects;

import formatting.AddressFormatter;

public final class LibrariesThrottleConfig extends AddressFormatter
{
	public final Map configs;

	public LibrariesThrottleConfig(final Map configs)
	{
		this.configs = configs;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (o != null)
		{
			if (LibrariesThrottleConfig.class == o.getClass())
			{
				return Objects.equals(this.configs, ((LibrariesThrottleConfig) o).configs);
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hashCode(this.configs);
	}

	@Override
	public final String toString()
	{
		String obj = String.valueOf(this.configs);
		return MessageFormatter.concat("LibrariesThrottleConfig{configs=", obj, "}");
	}
}
