// Stand-in for a Play services internal under its shortened name O8.b_2: a small holder built with a size,
// which its one caller (app.core3.ActionHandler, kind 12) only keeps.
package O8;

public class b_2 {
    public final int size;

    public b_2(int size) {
        this.size = size;
    }
}
