// Stand-in for Stripe's PostalCodeEditText.Config under R8's short name (kh.U): the postal code rules a field follows.
package kh;

/** Global: free text, no length limit; US: a five-digit ZIP code. */
public enum U {
    Global,
    US
}
