// Stand-in for the Facebook Android SDK: HttpMethod under the short name the code calls (Q1.z_2).
package Q1;

/** The HTTP method of a graph request. */
public enum z_2 {
    GET,
    POST,
    DELETE
}
