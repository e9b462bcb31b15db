package B7;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/**
 * Stand-in for libphonenumber's MetadataSourceImpl under the short name the code calls: it loads
 * the metadata files named by the file name provider through the loader and parser, and hands
 * out one region's metadata. b keeps the loader the source was built with.
 */
public final class g_2 {

    public final MetadataLoader b;
    private final MetadataSource source;

    public g_2(PhoneMetadataFileNameProvider fileNames, MetadataLoader loader, MetadataParser parser) {
        this.b = loader;
        this.source = new MetadataSourceImpl(fileNames, loader, parser);
    }

    /** The metadata of a region code such as "DE"; the library throws for an unknown code. */
    public Phonemetadata.PhoneMetadata getMetadataForRegion(String regionCode) {
        return source.getMetadataForRegion(regionCode);
    }
}
