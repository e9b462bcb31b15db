package app.presentation;

import app.passenger.PassengerListener;

import app.navigation.ActivityNavigator;

/**
 * Navigator that also receives passenger events.
 */
public final class DefaultViewModel extends ActivityNavigator implements PassengerListener {}
