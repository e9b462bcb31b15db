// Written from its callers: AddCreditCardController passes it to PermissionRequester.request for the granted, denied and not-requestable paths.
package callbacks;

/** What runs when a permission request ends (granted, denied or not requestable). */
public interface PermissionCallback extends Runnable {
}
