// Written from its callers (TaggedCallback kind 6): the settings of the passenger's region the support e-mail reads.
package app.messages;

/** A region's settings: supportEmail is where the region's support e-mails go (null when none). */
public class RegionSettings {
    public String supportEmail;

    public RegionSettings() {
    }

    public RegionSettings(String supportEmail) {
        this.supportEmail = supportEmail;
    }
}
