/*
 * Process-wide holder for phone number metadata access. A single shared instance owns a metadata
 * reader, a resource loader for alternate formats, and a file-backed source pointed at the phone
 * number metadata resource path.
 */
package app.phone;

import app.locale2.ListHolderInitializer;
import app.locale2.LocalizedStrings2;
import app.metadata.MetadataReader;
import app.metadata.ResourceLoader;
import app.sync.SyncWrapper;

import java.util.concurrent.ConcurrentHashMap;

import phonedata.FileMetadataSource;

public final class Metadata {

    /**
     * Created during class initialization, so its field initializers and constructor run once when
     * the class first loads.
     */
    public static final Metadata instance = new Metadata();

    public final MetadataReader metadataLoader = new MetadataReader();

    public final ResourceLoader alternateFormats =
            new ResourceLoader();

    public final FileMetadataSource phoneMetadata =
            new FileMetadataSource("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 3);

    public Metadata() {
        final String ALTERNATE_FORMATS_FILE_PREFIX =
                "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto";
        final String SHORT_NUMBER_METADATA_FILE_PREFIX =
                "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto";
        new SyncWrapper(new ListHolderInitializer(4));
        new SyncWrapper(new LocalizedStrings2(4));
        new ConcurrentHashMap<>();
        SHORT_NUMBER_METADATA_FILE_PREFIX.concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        ALTERNATE_FORMATS_FILE_PREFIX.concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
