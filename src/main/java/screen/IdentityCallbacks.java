package screen;

/**
 * What the identity code screen calls back, as its base activity is typed with.
 */
public interface IdentityCallbacks {
}
