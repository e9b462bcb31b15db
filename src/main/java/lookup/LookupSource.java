package lookup;

/** Finds an account's stored data by the payment reference and the account's own reference. */
public interface LookupSource {
    Object lookup(String reference, String accountReference);
}
