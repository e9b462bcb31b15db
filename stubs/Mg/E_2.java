package Mg;

/**
 * Stand-in for the Android transport runtime's Uploader (shortened Mg.E_2): d is its event store,
 * i its client health metrics store.
 */
public class E_2 {
    public final z2.d_2 d;
    public final z2.c_2 i;

    public E_2(z2.d_2 eventStore, z2.c_2 metricsStore) {
        this.d = eventStore;
        this.i = metricsStore;
    }
}
