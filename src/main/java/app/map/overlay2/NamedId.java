/*
 * Immutable pair of an integer id and a name that may be null.
 */
package app.map.overlay2;

public final class NamedId
{
	public final String name;
	public final Integer id;

	public NamedId(final Integer id, final String name)
	{
		this.name = name;
		this.id = id;
	}
}
