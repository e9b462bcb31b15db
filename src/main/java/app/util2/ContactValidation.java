/*
 * Formats account and location details into a multi-line system info text, and checks the syntax
 * of an email address.
 */
package app.util2;

import app.messages.AccountInfo;
import app.messages.EntityId;
import app.util4.StringUtils;

import java.util.regex.Pattern;

public abstract class ContactValidation {
    public static final Pattern EMAIL_PATTERN =
            Pattern.compile("(?i)^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}$");

    public static String buildSystemInfo(AccountInfo accountInfo,
                                         EntityId userId, EntityId companyId,
                                         String countryCode, String cityName) {
        // Each section is added only when its input is non-null, and every line ends with a
        // newline. Email and phone both come from accountInfo, so a null email or phone prints as
        // null.
        StringBuilder builder = new StringBuilder("System info:\n");
        builder.append("App: Customer\n");

        if (userId != null) {
            builder.append("User id: ");
            builder.append(userId);
            builder.append("\n");
        }

        if (companyId != null) {
            builder.append("Company id: ");
            builder.append(companyId);
            builder.append("\n");
        }

        if (accountInfo != null) {
            builder.append("Email: ");
            builder.append(accountInfo.email);
            builder.append("\nPhone number: ");
            builder.append(accountInfo.phone);
            builder.append("\n");
        }

        if (countryCode != null) {
            builder.append("Country code: ");
            builder.append(countryCode);
            builder.append("\n");
        }

        if (cityName != null) {
            builder.append("City: ");
            builder.append(cityName);
            builder.append("\n");
        }

        return builder.toString();
    }

    public static boolean isValidEmail(String email) {
        // The address is normalized before matching, and a null result counts as invalid.
        email = StringUtils.normalize(email);
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }
}
