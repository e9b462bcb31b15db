// Written from its callers: the map layer source MainScreen's order status tracker observes (markers, zones)
package app.map;

public class MapLayerSource {
    /** The layer values as they change; none before the first. */
    public final ri.b_2 values = ri.b_2.H();
    /** The last layer state seen (null before any). */
    public Object lastState;

    public Sh.l updates() {
        return values;
    }
}
