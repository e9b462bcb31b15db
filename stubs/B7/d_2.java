// Stand-in for Firebase Remote Config's config holder under R8's short name B7.d_2 (values looked up through a).
package B7;

public class d_2 extends e_2 {

    public d_2(f_2 values) {
        super(values);
    }
}
