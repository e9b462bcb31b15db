package profile;

/**
 * The user info screen, as its presenter drives it.
 */
public interface UserInfoView {
}
