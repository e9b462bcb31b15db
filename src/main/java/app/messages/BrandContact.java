/*
 * Holds a brand's contact and link settings: one required boolean and eighteen optional strings,
 * serialized as a root message with type id 147. writeTo writes the type id under tag 1, then the
 * boolean under tag 2, then each non-null string under its own tag. readField stores each known
 * tag into its field, and isInitialized reports whether the required boolean has been set.
 * appendFields and toString give a text form in which the required field is marked with an
 * asterisk.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;

public final class BrandContact implements Message2 {
    /**
     * Boxed so that "not set" (null) differs from false. When it is null, writeTo throws and
     * isInitialized returns false.
     */
    public Boolean showPoweredBy;

    /**
     * Written under tag 3. Like every string field here, a null value is simply left out of the
     * output.
     */
    public String termsUrl;

    public String privacyUrl;

    public String copyrightUrl;

    /**
     * The contact fields use tags 10 and 11; this class uses no tags from 6 to 9.
     */
    public String contactEmail;

    public String contactPhone;

    /**
     * The social profile links occupy tags 20 to 29 in declaration order; this class uses no tags
     * from 12 to 19.
     */
    public String facebookUrl;

    public String googlePlusUrl;

    public String twitterUrl;

    public String instagramUrl;

    public String linkedInUrl;

    public String tumblrUrl;

    public String vkUrl;

    public String okUrl;

    public String weiboUrl;

    public String renrenUrl;

    /**
     * The three support and portal links take tags 30 to 32.
     */
    public String driverSupportLink;

    public String customerSupportLink;

    public String driverPortalLink;

    @Override
    public final int getId() {
        return 147;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        // This class has no parent message, so any non-null base other than this class is rejected
        // before anything is written.
        if (base != null && ! base.equals(BrandContact.class)) {
            throw new RuntimeException(BrandContact.class + " does not extends " + base);
        }
        output.writeTypeId(1, 147);
        // Traced case by case, format always ends up null. A null base leaves it null, and a base
        // equal to this class sets extend and skips the assignment. So the field block below
        // always runs.
        Class format = null;
        boolean extend = base != null && base.equals(BrandContact.class);
        if (! extend) {
            format = base;
        }
        if (format == null) {
            // Field 'showPoweredBy'.
            Boolean v = this.showPoweredBy;
            // This check comes after writeTypeId, so when it throws, the type id has already gone
            // to output.
            if (v == null) {
                throw new MissingFieldException("BrandContact", "showPoweredBy");
            }
            // Unboxed here. A false value is still written, unlike the optional strings, which are
            // skipped when null.
            output.writeBool(2, v);
            // Field 'termsUrl'.
            String st3 = this.termsUrl;
            // Local names follow the tag numbers; for example, st3 holds the value written under
            // tag 3.
            if (st3 != null) {
                output.writeString(3, st3);
            }
            // Field 'privacyUrl'.
            String st4 = this.privacyUrl;
            if (st4 != null) {
                output.writeString(4, st4);
            }
            // Field 'copyrightUrl'.
            String st5 = this.copyrightUrl;
            if (st5 != null) {
                output.writeString(5, st5);
            }
            // Field 'contactEmail'.
            String st10 = this.contactEmail;
            if (st10 != null) {
                output.writeString(10, st10);
            }
            // Field 'contactPhone'.
            String st11 = this.contactPhone;
            if (st11 != null) {
                output.writeString(11, st11);
            }
            // Field 'facebookUrl'.
            String st20 = this.facebookUrl;
            if (st20 != null) {
                output.writeString(20, st20);
            }
            // Field 'googlePlusUrl'.
            String st21 = this.googlePlusUrl;
            if (st21 != null) {
                output.writeString(21, st21);
            }
            // Field 'twitterUrl'.
            String st22 = this.twitterUrl;
            if (st22 != null) {
                output.writeString(22, st22);
            }
            // Field 'instagramUrl'.
            String st23 = this.instagramUrl;
            if (st23 != null) {
                output.writeString(23, st23);
            }
            // Field 'linkedInUrl'.
            String st24 = this.linkedInUrl;
            if (st24 != null) {
                output.writeString(24, st24);
            }
            // Field 'tumblrUrl'.
            String st25 = this.tumblrUrl;
            if (st25 != null) {
                output.writeString(25, st25);
            }
            // Field 'vkUrl'.
            String st26 = this.vkUrl;
            if (st26 != null) {
                output.writeString(26, st26);
            }
            // Field 'okUrl'.
            String st27 = this.okUrl;
            if (st27 != null) {
                output.writeString(27, st27);
            }
            // Field 'weiboUrl'.
            String st28 = this.weiboUrl;
            if (st28 != null) {
                output.writeString(28, st28);
            }
            // Field 'renrenUrl'.
            String st29 = this.renrenUrl;
            if (st29 != null) {
                output.writeString(29, st29);
            }
            // Field 'driverSupportLink'.
            String st30 = this.driverSupportLink;
            if (st30 != null) {
                output.writeString(30, st30);
            }
            // Field 'customerSupportLink'.
            String st31 = this.customerSupportLink;
            if (st31 != null) {
                output.writeString(31, st31);
            }
            // Field 'driverPortalLink'.
            String st32 = this.driverPortalLink;
            if (st32 != null) {
                output.writeString(32, st32);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("BrandContact{");
        // An enabled mode prints only the class name and '..}'.
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        // Fields are appended in tag order. The asterisk on showPoweredBy marks the one field that
        // writeTo requires.
        LocationFilter filter = new LocationFilter(3, out, mode);
        filter.appendField("showPoweredBy*", 2, this.showPoweredBy);
        filter.appendString(3, "termsUrl", this.termsUrl);
        filter.appendString(4, "privacyUrl", this.privacyUrl);
        filter.appendString(5, "copyrightUrl", this.copyrightUrl);
        filter.appendString(10, "contactEmail", this.contactEmail);
        filter.appendString(11, "contactPhone", this.contactPhone);
        filter.appendString(20, "facebookUrl", this.facebookUrl);
        filter.appendString(21, "googlePlusUrl", this.googlePlusUrl);
        filter.appendString(22, "twitterUrl", this.twitterUrl);
        filter.appendString(23, "instagramUrl", this.instagramUrl);
        filter.appendString(24, "linkedInUrl", this.linkedInUrl);
        filter.appendString(25, "tumblrUrl", this.tumblrUrl);
        filter.appendString(26, "vkUrl", this.vkUrl);
        filter.appendString(27, "okUrl", this.okUrl);
        filter.appendString(28, "weiboUrl", this.weiboUrl);
        filter.appendString(29, "renrenUrl", this.renrenUrl);
        filter.appendString(30, "driverSupportLink", this.driverSupportLink);
        filter.appendString(31, "customerSupportLink", this.customerSupportLink);
        filter.appendString(32, "driverPortalLink", this.driverPortalLink);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        switch (id) {
            case 2: {
                // The readBool result is autoboxed, so after any tag-2 read the field is non-null
                // and isInitialized turns true.
                this.showPoweredBy = input.readBool();
                break;
            }
            case 3: {
                // Strings from the reader are stored as returned. A tag that never appears leaves
                // its field null, and writeTo then omits it.
                this.termsUrl = input.readString();
                break;
            }
            case 4: {
                this.privacyUrl = input.readString();
                break;
            }
            case 5: {
                this.copyrightUrl = input.readString();
                break;
            }
            case 10: {
                this.contactEmail = input.readString();
                break;
            }
            case 11: {
                this.contactPhone = input.readString();
                break;
            }
            case 20: {
                this.facebookUrl = input.readString();
                break;
            }
            case 21: {
                this.googlePlusUrl = input.readString();
                break;
            }
            case 22: {
                this.twitterUrl = input.readString();
                break;
            }
            case 23: {
                this.instagramUrl = input.readString();
                break;
            }
            case 24: {
                this.linkedInUrl = input.readString();
                break;
            }
            case 25: {
                this.tumblrUrl = input.readString();
                break;
            }
            case 26: {
                this.vkUrl = input.readString();
                break;
            }
            case 27: {
                this.okUrl = input.readString();
                break;
            }
            case 28: {
                this.weiboUrl = input.readString();
                break;
            }
            case 29: {
                this.renrenUrl = input.readString();
                break;
            }
            case 30: {
                this.driverSupportLink = input.readString();
                break;
            }
            case 31: {
                this.customerSupportLink = input.readString();
                break;
            }
            case 32: {
                this.driverPortalLink = input.readString();
                break;
            }
            default:
                // Returning false tells the caller that this tag is not a field of this class.
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Only showPoweredBy is checked, matching the single MissingFieldException in writeTo.
        return this.showPoweredBy != null;
    }

    @Override
    public final String toString() {
        // toString uses the primary mode, so its output depends on how that mode answers isEnabled
        // and the per-field checks.
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
