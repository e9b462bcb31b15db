/*
 * An immutable pair of delay bounds in milliseconds for one library. The constructor normalises
 * the pair so that toMillis is never below fromMillis. Equality and hashing use both fields.
 */
package library.throttle;

import app.strings.TextFormatter;

import text.MessageFormatter;

import java.util.Objects;

import formatting.AddressFormatter;

public final class LibraryThrottleConfig extends AddressFormatter
{
	public final long fromMillis;

	public final long toMillis;

	public LibraryThrottleConfig(final long fromMillis, final long toMillis)
	{
		// Normalisation examples. A negative start, as in (-1, 9000), gives to = -1. A zero start,
		// as in (0, 9000), gives to = 0. A reversed pair, as in (5000, 2000), is raised to to =
		// 5000.
		long millisTo = toMillis;
		if (fromMillis < 0L)
		{
			millisTo = fromMillis;
		}
		else
		{
			if (fromMillis == 0L)
			{
				millisTo = 0L;
			}
		}
		if (millisTo < fromMillis)
		{
			millisTo = fromMillis;
		}
		this.fromMillis = fromMillis;
		this.toMillis = millisTo;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (o == null)
		{
			return false;
		}
		if (LibraryThrottleConfig.class == o.getClass())
		{
			final LibraryThrottleConfig libraryThrottleConfig = (LibraryThrottleConfig) o;
			if (this.fromMillis == libraryThrottleConfig.fromMillis && this.toMillis == libraryThrottleConfig.toMillis)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.fromMillis, this.toMillis);
	}

	@Override
	public final String toString()
	{
		String logStr = TextFormatter.format(this.fromMillis, "LibraryThrottleConfig{enableAfterMillsFrom=", ", enableAfterMillsTo=");
		long toMilis = this.toMillis;
		return MessageFormatter.concat(logStr, toMilis, "}");
	}
}
