// Written from its callers (app.metadata.MetadataReader): the phone-number metadata collection read from a metadata file.
package app.metadatasource;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one metadata file: readExternal reads a count and then that many region
 * metadata records, adding each to entries (the list the caller handed in).
 */
public final class MetadataHolder {
    public List entries = new ArrayList();

    public void readExternal(ObjectInput input) throws IOException {
        int size = input.readInt();
        for (int i = 0; i < size; i++) {
            PhoneMetadata metadata = new PhoneMetadata();
            metadata.readExternal(input);
            entries.add(metadata);
        }
    }
}
