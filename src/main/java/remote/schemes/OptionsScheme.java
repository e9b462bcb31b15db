/*
 * A mutable options holder whose equality and hashing cover all eight fields. Primitive fields
 * start at fixed defaults: both delays at 1, both sample fields at 0 and both flags at false. The
 * two reference fields start as null.
 */
package remote.schemes;

import java.util.Objects;

import app.throttle.ThrottleConfig;

import formatting.AddressFormatter;

public final class OptionsScheme extends AddressFormatter
{
	public long initialDelay = 1L;

	public long maxDelay = 1L;

	public long sampleCount = 0L;

	public long sampleWindow = 0L;

	public boolean paused = false;

	public boolean verbose = false;

	/**
	 * Null is allowed here and is compared null-safely in equals.
	 */
	public ThrottleConfig entropyConfig;

	/**
	 * Boxed, so null, true and false are three distinct states for equality.
	 */
	public Boolean enabledFlag;

	@Override
	public final boolean equals(final Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (OptionsScheme.class == obj.getClass())
		{
			final OptionsScheme optionsScheme = (OptionsScheme) obj;
			// Any difference in any of the eight fields makes the objects unequal.
			if (this.initialDelay == optionsScheme.initialDelay && this.maxDelay == optionsScheme.maxDelay && this.sampleCount == optionsScheme.sampleCount && this.sampleWindow == optionsScheme.sampleWindow && this.paused == optionsScheme.paused && this.verbose == optionsScheme.verbose && Objects.equals(this.entropyConfig, optionsScheme.entropyConfig) && Objects.equals(this.enabledFlag, optionsScheme.enabledFlag))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.initialDelay, this.maxDelay, this.sampleCount, this.sampleWindow, this.paused, this.verbose, this.entropyConfig, this.enabledFlag);
	}
}
