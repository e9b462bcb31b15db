/*
 * Groups a network request scheme, an options scheme, an entropy scheme and a log id into one
 * mutable value. Equality and hashing are null-safe and cover exactly these four fields, so nested
 * schemes are compared through their own equals. toString nests each part's own text.
 */
package remote.schemes;

import text.MessageFormatter;

import java.util.Objects;

import formatting.AddressFormatter;

import network.config.NetworkRequestScheme;

public final class ServerEndpointResolveScheme extends AddressFormatter
{
	public NetworkRequestScheme networkRequestScheme;

	public OptionsScheme optionsScheme;

	public EntropyConfigScheme entropyScheme;

	public String logId;

	@Override
	public final boolean equals(final Object o)
	{
		if (o == null)
		{
			return false;
		}
		if (ServerEndpointResolveScheme.class == o.getClass())
		{
			final ServerEndpointResolveScheme serverEndpointResolveScheme = (ServerEndpointResolveScheme) o;
			if (Objects.equals(this.networkRequestScheme, serverEndpointResolveScheme.networkRequestScheme) && Objects.equals(this.optionsScheme, serverEndpointResolveScheme.optionsScheme) && Objects.equals(this.entropyScheme, serverEndpointResolveScheme.entropyScheme) && Objects.equals(this.logId, serverEndpointResolveScheme.logId))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.networkRequestScheme, this.optionsScheme, this.entropyScheme, this.logId);
	}

	@Override
	public final String toString()
	{
		// String.valueOf renders a null part as "null" instead of throwing.
		String obj = String.valueOf(this.networkRequestScheme);
		String obj2 = String.valueOf(this.optionsScheme);
		String obj3 = String.valueOf(this.entropyScheme);
		String str = this.logId;
		// The entropy part is labelled "entropyConfigScheme" in the output, and logId is wrapped
		// in single quotes.
		return MessageFormatter.finishConcat(MessageFormatter.concat("ServerEndpointResolveScheme{networkRequestScheme=", obj, ", optionsScheme=", obj2, ", entropyConfigScheme="), obj3, ", logId='", str, "'}");
	}
}
