// Written from its callers: the device identifiers a payment-account request carries, filled from the analytics preferences (events.CallbackAdapter case 5).
package accounts;

public class AddPaymentAccountInfo {
    public String appsflyerDeviceId;
    public String advertisingId;
    public String osVersion;
    public String firebaseInstanceId;
}
