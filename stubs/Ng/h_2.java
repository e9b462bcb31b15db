// Stand-in for Stripe 3DS2's ErrorData under R8's short name Ng.h_2: the error message sent to the ACS.
package Ng;

public class h_2 {

    public final String serverTransId;
    public final String acsTransId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetail;
    public final String errorMessageType;
    public final String messageVersion;
    public final String sdkTransId;
    /** The error's component: "C" (the 3DS SDK). */
    public final String errorComponent = "C";

    /** The last argument is Kotlin's defaults mask of the original (unused: the DS transaction id stays null). */
    public h_2(String serverTransId, String acsTransId, String errorCode, String errorDescription,
               String errorDetail, String errorMessageType, String messageVersion, String sdkTransId, int defaults) {
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
    }
}
