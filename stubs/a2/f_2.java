// Stand-in for the Facebook Android SDK: the on-device app event processing manager, under the short name the code calls (a2.f_2); the crash shield (j2.a_2) keys its work by this class.
package a2;

/** The SDK's on-device processing; its class is the key its guarded start-up work is shielded under. */
public final class f_2 {
    private f_2() {
    }
}
