package lookupservice;

import lookup.LookupSource;

/** The service behind an account repository's lookups. */
public interface LookupService extends LookupSource {
}
