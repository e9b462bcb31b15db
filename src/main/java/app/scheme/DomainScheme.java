package app.scheme;

/** A host scheme whose hosts are found by resolving a domain. */
public final class DomainScheme extends HostScheme {
}
