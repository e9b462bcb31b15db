package app.review;

/**
 * Actions of the review screen: leave it, set the rating, or send the review.
 */
public enum ReviewAction {
    EXIT,
    SET_RATING,
    SEND_REVIEW
}
