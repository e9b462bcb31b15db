// Stand-in for a library internal under its shortened name fb.b_2 (the library can't be told from the code):
// the helper app.core3.DelegateHandler's kind-12 constructor keeps beside its id.c_2 source, made with an int.
package fb;

/** Holds the int it was made with (DelegateHandler passes 4); nothing else of it is called. */
public class b_2 {
    public final int value;

    public b_2(int value) {
        this.value = value;
    }
}
