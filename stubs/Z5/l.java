package Z5;

/** Stand-in for firebase-config's FirebaseRemoteConfigValue (shortened Z5.l): one config value. */
public interface l {
}
