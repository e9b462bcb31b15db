// Stand-in for libphonenumber's DefaultMetadataDependenciesProvider under the shortened name the app
// calls it by (l6.a_2); it hands on to the real one.
package l6;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/** What the phone number metadata is read with: its parser (a), loader (b) and file names (c). */
public final class a_2 {
    /** The shared instance. */
    public static final a_2 d = new a_2(DefaultMetadataDependenciesProvider.getInstance());

    public final MetadataParser a;
    public final MetadataLoader b;
    public final PhoneMetadataFileNameProvider c;

    private a_2(DefaultMetadataDependenciesProvider provider) {
        this.a = provider.getMetadataParser();
        this.b = provider.getMetadataLoader();
        this.c = provider.getPhoneNumberMetadataFileNameProvider();
    }
}
