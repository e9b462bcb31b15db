package passengertrip;

/**
 * The presenter type the passenger trip screen names as its base activity's presenter parameter;
 * the trip screen's presenter implements it.
 */
public interface PassengerTripPresenter {
}
