package z2;

/** Stand-in for the Android transport runtime's EventStore (shortened z2.d_2). */
public interface d_2 {
}
