// Stand-in for firebase-inappmessaging-display's dismiss callback under R8's short name (s5.l).
package s5;

/** c runs when the shown in-app message is dismissed. */
public interface l {
    void c();
}
