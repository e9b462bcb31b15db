// Stand-in for play-services-maps: AdvancedMarker under its short name.
package v3;

/** A marker added with marker type 1 (an advanced marker); it takes the same calls as a marker. */
public final class a_2 extends k {

    public a_2(i3.c_2 delegate) {
        super(delegate);
    }
}
