package reporting;

/** The kinds of errors reported to the payment analytics (the fraud-detection API failing). */
public enum ErrorType {
    FRAUD_DETECTION_API_FAILURE
}
