package Y3;

/**
 * Stand-in for an androidx.appcompat internal (shortened Y3.g_2) that keeps its owner in a: the
 * toolbar action bar (a j.C_2) whose menu it reports to, or the holder (a j.H_2) whose view's parent
 * an animation redraws.
 */
public class g_2 {
    public Object a;
}
