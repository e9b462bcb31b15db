package localization;

/**
 * Texts of the referral card.
 */
public interface ReferralStrings {

    /** The count of invites, as shown on the card (the count is given as text). */
    String formatCount(String count);

    /** The share button's text when the passenger has no active referral. */
    String noReferralText();

    /** The action button's text for an active referral. */
    String inviteUserText();

    /** The action button's text for an inactive referral. */
    String shareText();
}
