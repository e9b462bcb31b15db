package R1;

/** Stand-in for facebook-core's app event query argument (shortened R1.c_2). */
public class c_2 {
}
