// Stand-in for Firebase Remote Config's config holder base under R8's short name B7.e_2: a is its value lookup.
package B7;

public abstract class e_2 {

    public final f_2 a;

    protected e_2(f_2 values) {
        this.a = values;
    }
}
