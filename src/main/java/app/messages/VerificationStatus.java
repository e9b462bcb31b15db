/*
 * Lists the possible outcomes of a verification step, each tied to a fixed integer code, and turns
 * a code back into its constant.
 */
package app.messages;

public enum VerificationStatus
{
    ERROR(-1),
    SENT(0),
    NOT_REQUIRED(1),
    INVALID_PHONE(2),
    ALREADY_SENT(3),
    RE_CAPTCHA_TOKEN_INVALID(4),
    RE_CAPTCHA_REQUIRED(5),
    INVALID_EMAIL(6),
    ACCOUNT_EMAIL_IS_LOCKED(9),
    CALL_NOT_AVAILABLE(10),
    ACCOUNT_WITH_PHONE_DOES_NOT_EXIST(11),
    ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST(12),
    TOO_MANY_ATTEMPTS(13),
    RE_CAPTCHA_ENTERPRISE_REQUIRED(14),;

    /**
     * Codes run from -1 to 14, and no constant has 7 or 8.
     */
    public final int code;

    private VerificationStatus(int code)
    {
        this.code = code;
    }

    /**
     * Has one case for each constructor code. Example: 9 gives ACCOUNT_EMAIL_IS_LOCKED, while 7,
     * 8, 15 or any other unlisted code returns null, so callers must handle null.
     */
    public static VerificationStatus fromCode(int code)
    {
        switch(code)
        {
        case -1:
			return ERROR;
        case 0:
			return SENT;
        case 1:
			return NOT_REQUIRED;
        case 2:
			return INVALID_PHONE;
        case 3:
			return ALREADY_SENT;
        case 4:
			return RE_CAPTCHA_TOKEN_INVALID;
        case 5:
			return RE_CAPTCHA_REQUIRED;
        case 6:
			return INVALID_EMAIL;
        case 9:
			return ACCOUNT_EMAIL_IS_LOCKED;
        case 10:
			return CALL_NOT_AVAILABLE;
        case 11:
			return ACCOUNT_WITH_PHONE_DOES_NOT_EXIST;
        case 12:
			return ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST;
        case 13:
			return TOO_MANY_ATTEMPTS;
        case 14:
			return RE_CAPTCHA_ENTERPRISE_REQUIRED;
        }
        return null;
    }
}
