/*
 * Immutable holder for an email address, subject and body. Its toString prints all three fields in
 * single quotes, with null fields shown as the text null.
 */
package app.email;

public final class EmailInfo {

    public final String email;
    public final String subject;
    public final String body;

    public EmailInfo(final String email, final String subject, final String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String toString() {
        return "EmailInfo{" +
                "email='" + email + '\'' +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

}
