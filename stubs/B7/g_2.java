// Stand-in for libphonenumber's MetadataSourceImpl under the shortened name the app calls it by
// (B7.g_2); it hands on to the real one.
package B7;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/** The phone number metadata of each region, read on first use from the named files. */
public final class g_2 implements MetadataSource {
    private final MetadataSourceImpl source;

    public g_2(PhoneMetadataFileNameProvider fileNames, MetadataLoader loader, MetadataParser parser) {
        this.source = new MetadataSourceImpl(fileNames, loader, parser);
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForRegion(String region) {
        return source.getMetadataForRegion(region);
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForNonGeographicalRegion(int callingCode) {
        return source.getMetadataForNonGeographicalRegion(callingCode);
    }
}
