// Written from its callers: the request ContinuationR keeps (its `item`) across executeRequest's suspension.
package payment3;

/** The card request a suspended executeRequest call holds; callers read no members of it. */
public class CardInfoBase {
}
