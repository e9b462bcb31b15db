// Stand-in for play-services-maps: GoogleMap under its short name, as map-ready callbacks receive it.
package app.core3;

/** The map handed to a map-ready callback. */
public interface B_2 {

    /** Restyles the map (setMapStyle); false when the style could not be parsed. */
    boolean n(v3.j_2 style);
}
