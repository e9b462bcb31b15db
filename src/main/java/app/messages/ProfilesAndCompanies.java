/*
 * Carries a list of profile entries, a list of companies and a required sign-up flag, and converts
 * them to and from tagged wire fields and debug text. writeTo puts the type number 130 in field 1,
 * writes each profile as a field 2 entry and each company as a field 3 entry in list order, and
 * then the flag in field 4. readField appends one element for each repeated entry it meets.
 * getProfileCount and total report the number of profiles, and a missing list counts as zero.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProfilesAndCompanies
    implements Message2
{
    /**
     * Raw lists holding ProfileAndCompany and Company elements. Each stays null until its first
     * entry is read, and entries keep the order of the stream.
     */
    public ArrayList profiles;
    public ArrayList companies;
    /**
     * Required; null means field 4 has not been read yet.
     */
    public Boolean publicSignUp;

    /** The number of profiles, under the name the sign-in callbacks call (CallbackAction kind 14). */
    public final int total() {
        // Delegates, so the two names always give the same count.
        return getProfileCount();
    }

	public final int getProfileCount()
    {
		// A null list counts as 0, so callers need no null check. Example: after two field 2
		// entries are read, the result is 2.
		return profiles == null ? 0 : profiles.size();
	}

    @Override
    public final int getId()
    {
        return 130;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // Any target class other than this one is refused, since there is no parent type to
        // delegate to.
        if(targetClass != null && !targetClass.equals(ProfilesAndCompanies.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ProfilesAndCompanies.class), " does not extends ", String.valueOf(targetClass)));
        writer.writeInt(1, 130);
        if(targetClass != null && targetClass.equals(ProfilesAndCompanies.class))
            targetClass = null;
        if(targetClass == null)
        {
            if(profiles != null)
            {
                // Each element is cast to ProfileAndCompany, so any other object in the list
                // throws ClassCastException partway through writing.
                for(Iterator iterator = profiles.iterator(); iterator.hasNext();)
                {
                    ProfileAndCompany msg = (ProfileAndCompany)iterator.next();
                    writer.writeMessage(2, typed, typed ? ProfileAndCompany.class : null, msg);
                }

            }
            if(companies != null)
            {
                // Companies are written only after every profile, each as a separate field 3
                // entry; a Company cast is applied to each element.
                for(Iterator iterator1 = companies.iterator(); iterator1.hasNext();)
                {
                    Company msg = (Company)iterator1.next();
                    writer.writeMessage(3, typed, typed ? Company.class : null, msg);
                }

            }
            // The flag is checked only after both lists, so a MissingFieldException leaves fields
            // 1 to 3 already written.
            if(publicSignUp == null)
                throw new MissingFieldException("ProfilesAndCompanies", "publicSignUp");
            writer.writeBoolean(4, publicSignUp);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("ProfilesAndCompanies{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        // A missing flag still prints; the star only marks the field as required.
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageListField(2, "profiles", profiles);
        printer.appendMessageListField(3, "companies", companies);
        printer.appendObjectField("publicSignUp*", 4, publicSignUp);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws ParseException
    {
        switch(i)
        {
        // Numbers other than 2, 3 and 4 return false, field 1 included.
        default:
            return false;

        case 2:
            // Each list is created only when its first entry arrives, so a message with no
            // profiles keeps profiles null.
            if(profiles == null)
                profiles = new ArrayList();
            // Repeated entries accumulate rather than replace one another: three field 2 entries
            // give a list of three.
            profiles.add((ProfileAndCompany)reader.readMessage(registry));
            break;

        case 3:
            if(companies == null)
                companies = new ArrayList();
            companies.add((Company)reader.readMessage(registry));
            break;

        case 4:
            publicSignUp = reader.readBoolean();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Only the flag is required; empty or null lists still count as initialized.
        return publicSignUp != null;
    }

    @Override
    public final String toString()
    {
        TextBuilder textbuilder = new TextBuilder();
        appendFields(textbuilder, ModeSource.MODE_PRIMARY);
        return textbuilder.toString();
    }
}
