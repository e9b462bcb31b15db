package l6;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/**
 * Stand-in for libphonenumber's DefaultMetadataDependenciesProvider under the short name the code
 * calls: d is the shared provider; a is its metadata parser, b its metadata loader and c the file
 * name provider of the phone number metadata, all taken from the library's default provider.
 */
public final class a_2 {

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
