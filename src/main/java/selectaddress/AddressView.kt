package selectaddress

/** The customer address-selection screen as its presenter sees it; its parts are the screen's lazy views. */
interface AddressView
