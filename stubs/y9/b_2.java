// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration,
// shortened y9.b_2): the registration of a config update listener.
package y9;

public interface b_2 {
}
