/*
 * Holds a user profile of optional strings and two booleans and moves it to and from the tagged
 * wire format on tags 20 to 27. writeTo stamps type number 163 and calls writeFields, which skips
 * null strings and false booleans. readField restores one tag per call. No field is required, so
 * isInitialized is always true and no MissingFieldException comes from this class.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public class User implements Message2 {

    public String fullName;//field 20
    public String imageUrl;//field 21

    public String phone;//field 22
    /**
     * Written as tag 23, and only when true. A reader that sees no tag 23 keeps the default false.
     */
    public boolean obsoletePhoneVerified;

    /**
     * Sent and read as tag 24.
     */
    public String email;
    /**
     * As with obsoletePhoneVerified, false is never written, so a sender's false and an absent
     * value read back the same.
     */
    public boolean obsoleteEmailVerified;//field 25
    public String unverifiedEmail;//field 26
    public String customKey;//field 27

    public User() {
    }

    public void writeFields(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Null or User.class means this level is written, and any other class skips every field.
        // For example, writeTo passes null or User.class, so all non-null strings and true flags
        // go out.
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(User.class))
            optionFullClass = null;
        if (optionFullClass == null) {
            // Fields go out in tag order 20 to 27. An empty string is non-null and is still
            // written.
            if (fullName != null) {
                output.writeString(20, fullName);
            }
            if (imageUrl != null) {
                output.writeString(21, imageUrl);
            }
            if (phone != null) {
                output.writeString(22, phone);
            }
            if (obsoletePhoneVerified)
                output.writeBool(23, obsoletePhoneVerified);
            if (email != null) {
                output.writeString(24, email);
            }
            if (obsoleteEmailVerified)
                output.writeBool(25, obsoleteEmailVerified);
            if (unverifiedEmail != null) {
                output.writeString(26, unverifiedEmail);
            }
            if (customKey != null) {
                output.writeString(27, customKey);
            }
        }
    }

    @Override
    public int getId() {
        return 163;
    }

    @Override
    public void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Only null or User.class is accepted, and the message names the runtime class. Since User
        // is not final, the writeFields call below reaches any subclass override.
        if (extendsClazz != null && !extendsClazz.equals(User.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(extendsClazz)));

        // Must match getId, 163.
        output.writeInt32(1, 163);
        writeFields(output, recursive, extendsClazz);

    }

    @Override
    public void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("User{");
        // An enabled mode source prints User{..}. Otherwise all eight fields are listed by name
        // with no star, since none is required.
        if (!configSource.isEnabled()) {
            LocationFilter fields = new LocationFilter(3, text, configSource);
            //fullName:String
            fields.appendStringField(20, "fullName", fullName);
            //imageUrl:String
            fields.appendStringField(21, "imageUrl", imageUrl);
            //phone:String
            fields.appendStringField(22, "phone", phone);
            //obsoletePhoneVerified:boolean
            fields.appendValueField("obsoletePhoneVerified", 23, obsoletePhoneVerified);
            //email:String
            fields.appendStringField(24, "email", email);
            //obsoleteEmailVerified:boolean
            fields.appendValueField("obsoleteEmailVerified", 25, obsoleteEmailVerified);
            //unverifiedEmail:String
            fields.appendStringField(26, "unverifiedEmail", unverifiedEmail);
            //customKey:String
            fields.appendStringField(27, "customKey", customKey);
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {

        // Tags outside 20 to 27 return false. A repeated tag overwrites the earlier value.
        switch (fieldNumber) {

            case 20: {
                fullName = input.readString();
                return true;
            }
            case 21: {
                imageUrl = input.readString();
                return true;
            }
            case 22: {
                phone = input.readString();
                return true;
            }
            case 23: {
                obsoletePhoneVerified = input.readBool();
                return true;
            }
            case 24: {
                email = input.readString();
                return true;
            }
            case 25: {
                obsoleteEmailVerified = input.readBool();
                return true;
            }
            case 26: {
                this.unverifiedEmail = input.readString();
                return true;
            }
            case 27: {
                customKey = input.readString();
                return true;
            }

        }
        return false;
    }


    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
