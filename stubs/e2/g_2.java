package e2;

/**
 * Stand-in for the Facebook Android SDK: FeatureManager.Callback under the short name the code
 * calls; d receives whether the checked feature is enabled.
 */
public interface g_2 {
    void d(boolean enabled);
}
