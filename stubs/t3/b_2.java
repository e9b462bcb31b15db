// Stand-in for play-services-maps: OnMapReadyCallback under its short name.
package t3;

/** Called once with the map when the map a fragment or view hosts is ready. */
public interface b_2 {

    void a(app.core3.B_2 map);
}
