/*
 * Records whether a company can be reached by phone and by email, as two final flags, with a
 * toString that prints both.
 */
package app.ride.ui;

final public class CompanyChannels {

    public CompanyChannels(boolean hasPhone, boolean hasEmail) {
        this.hasPhone = hasPhone;
        this.hasEmail = hasEmail;
    }

    @Override
    public String toString() {
        return "CompanyChannels{" +
                "hasPhone=" + this.hasPhone +
                ", hasEmail=" + this.hasEmail +
                '}';
    }

    final public boolean hasPhone;
    final public boolean hasEmail;
}
