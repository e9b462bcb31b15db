package features;

/**
 * A part of the session that can be switched on for it (chat, live tracking, ...); features are
 * kept by the session and looked up by type.
 */
public interface Feature {
}
