/*
 * Lists three booking outcomes: CONFIRMED, DRIVER_ALREADY_BOOKED and
 * DRIVER_UNAVAILABLE_FOR_OFFERS. The constants carry no explicit codes.
 */
package app.api2;

public enum OfferBookingResult {

   //fields

   CONFIRMED(),
   DRIVER_ALREADY_BOOKED(),
   DRIVER_UNAVAILABLE_FOR_OFFERS();

}
