/*
 * A mutable holder of two nullable fields, with value equality, hashing and a readable toString
 * built from both fields.
 */
package remote.schemes;

import java.util.Objects;

import formatting.AddressFormatter;

public final class EntropyConfigScheme extends AddressFormatter
{
	public String trash;

	/**
	 * Boxed, so null is a distinct value from zero in equals and hashCode.
	 */
	public Long pingJitter;

	@Override
	public final boolean equals(final Object o)
	{
		if (o == null)
		{
			return false;
		}
		if (EntropyConfigScheme.class == o.getClass())
		{
			final EntropyConfigScheme entropyConfigScheme = (EntropyConfigScheme) o;
			// Objects.equals treats two nulls as equal, so two fresh instances compare equal.
			if (Objects.equals(this.trash, entropyConfigScheme.trash) && Objects.equals(this.pingJitter, entropyConfigScheme.pingJitter))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.trash, this.pingJitter);
	}

	@Override
	public final String toString()
	{
		return "EntropyConfigScheme{trash='" + this.trash + "', pingJitter=" + this.pingJitter + "}";
	}
}
