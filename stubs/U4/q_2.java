package U4;

/** Stand-in for firebase-crashlytics' core (shortened U4.q_2): h is its controller. */
public class q_2 {
    public m_2 h;
}
