/*
 * Empty marker subtype of ItemMarker with no members of its own.
 */
package list.items;

public interface StyleMarker extends ItemMarker {
}
