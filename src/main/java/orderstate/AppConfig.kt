package orderstate

import ordermodels.EmergencyContacts

/** The order's configuration as the trip model holds it; its emergency contacts give the SOS phone. */
interface AppConfig : EmergencyContacts
