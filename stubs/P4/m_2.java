// Stand-in for firebase-common's Kotlin component registrar object under the short name the code calls (P4.m_2): the value a component factory gives where it has nothing of its own.
package P4;

/** The shared instance (a Kotlin object). */
public final class m_2 {
    public static final m_2 INSTANCE = new m_2();

    private m_2() {
    }
}
