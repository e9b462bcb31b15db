package app.tunnel;

import formatting.AddressFormatter;

import text.MessageFormatter;

import java.util.Objects;

/**
 * Tunnel scheme identified by its name.
 */
public final class TunnelScheme extends AddressFormatter {

	/**
	 * Name of the tunnel; equality and hash code are based on it.
	 */
	public String name;

	/**
	 * Equality requires the exact same class, so subclasses never equal a TunnelScheme even with
	 * the same name.
	 */
	@Override
	public final boolean equals(Object obj) {
                return obj != null && getClass() == obj.getClass() ? Objects.equals(this.name, ((TunnelScheme) obj).name) : false;
	}

	@Override
	public final int hashCode() {
		// Hashes the name only, matching equals; a null name hashes to 0.
		return Objects.hashCode(this.name);
	}

	@Override
	public final String toString() {
		return MessageFormatter.concat("TunnelScheme{name='", this.name, "'}");
	}
}
