// Stand-in for a Stripe Dagger provider under R8's short name vg.a_2: a provides whether SDK logging is on (off).
package vg;

public final class a_2 implements dagger.internal.Provider {

    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
