package model;

/** How a sign-in code is verified: a code sent by SMS, or a flash call whose number holds the code. */
public enum VerificationMethod {
    SMS,
    FLASH_CALL
}
