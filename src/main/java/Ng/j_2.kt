package Ng

/** The 3-D Secure protocol errors, with the EMVCo error code and description each is reported with. */
enum class j_2(@JvmField val code: Int, @JvmField val description: String) {
    InvalidMessageReceived(101, "Message is not AReq, ARes, CReq, CRes, PReq, PRes, RReq, or RRes"),
    UnsupportedMessageVersion(102, "Message Version Number received is not valid for the receiving component."),
    RequiredDataElementMissing(201, "A message element required as defined in Table A.1 is missing from the message."),
    UnrecognizedCriticalMessageExtensions(202, "Critical message extension not recognised."),
    InvalidDataElementFormat(203, "Data element not in the required format or value is invalid as defined in Table A.1"),
    InvalidTransactionId(301, "Transaction ID received is not valid for the receiving component."),
    DataDecryptionFailure(302, "Data could not be decrypted by the receiving system due to technical or other reason."),
    AccessDeniedInvalidEndpoint(303, "Access denied, invalid endpoint."),
    IsoCodeInvalid(304, "ISO code not valid per ISO tables (for either country or currency)."),
    TransactionDataNotValid(305, "Cardholder Account Number is not in a range belonging to Issuer."),
    MerchantCategoryCodeNotValid(306, "Merchant Category Code (MCC) not valid for Payment System."),
    SerialNumberNotValid(307, "Serial Number not valid."),
    TransactionTimedout(402, "Transaction timed-out."),
    TransientSystemFailure(403, "Transient system failure."),
    PermanentSystemFailure(404, "Permanent system failure."),
    SystemConnectionFailure(405, "System connection failure.");
}
