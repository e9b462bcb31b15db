/*
 * Four location kinds, each holding a fixed integer code from 1 to 4 in value.
 */
package app.messages;

public enum LocationType {
	LOCATION(1), POINT_ON_MAP(2), ADDRESS_POINT(3), OBSOLETE_TEXT_POINT(4);

	private LocationType(int value) {
		this.value = value;
	}

	public final int value;
}
