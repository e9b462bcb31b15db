/*
 * Holds one entry: a key, a label, an icon and the session request it carries as its action. All
 * fields are final and set once.
 */
package app.config2;

import app.icons.Icon;

import payment.checkout.SessionRequest;

public final class ConfigEntry {
    public final String key;
    public final String label;
    public final Icon icon;
    public final SessionRequest action;

    public ConfigEntry(String str, String str2, Icon iconSource, SessionRequest sessionRequest) {
        this.key = str;
        this.label = str2;
        this.icon = iconSource;
        this.action = sessionRequest;
    }
}
