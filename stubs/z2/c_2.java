package z2;

/** Stand-in for the Android transport runtime's ClientHealthMetricsStore (shortened z2.c_2). */
public interface c_2 {
}
