// Stand-in for play-services-maps: CircleOptions under its short name.
package v3;

/**
 * The options a circle is added to the map with; the app's circle options extend it.
 */
public class f_2 {
}
