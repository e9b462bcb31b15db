/*
 * Lists ten driver account states as a plain enum with no wire codes.
 */
package app.api2;

public enum DriverAccountStatus {
    INVITED,
    
    INCOMPLETE_REGISTRATION ,
    
    WAITING_FOR_ACTIVATION,
    
    REJECTED,
    
    ACTIVATION_ON_HOLD,
    
    ACTIVE,

    CLOSE_REQUESTED,

    SUSPENDED,
    
    CLOSED,

    MIGRATED
}
