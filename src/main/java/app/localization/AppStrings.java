package app.localization;

/**
 * Texts of the support e-mail: its subject about an order of a named account, or the general one.
 * A language set overrides them with its own words; these are the English ones.
 */
public interface AppStrings {

    default String orderSubject(String name, String phone) {
        StringBuilder subject = new StringBuilder("Question about my order");
        if (name != null && !name.isEmpty()) {
            subject.append(" - ").append(name);
        }
        if (phone != null && !phone.isEmpty()) {
            subject.append(" (").append(phone).append(')');
        }
        return subject.toString();
    }

    default String generalSubject() {
        return "Question about the app";
    }
}
