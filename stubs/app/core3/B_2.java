// Stand-in for play-services-maps: GoogleMap under its short name, as map-ready callbacks receive it.
package app.core3;

/** The map handed to a map-ready callback. */
public interface B_2 {
}
