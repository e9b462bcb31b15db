package app.referral;

/**
 * The referrals screen as the share handler sees it: the screen that starts the share intent.
 */
public interface ReferralMessageLoader {
}
