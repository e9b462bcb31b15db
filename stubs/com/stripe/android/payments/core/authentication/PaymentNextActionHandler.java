package com.stripe.android.payments.core.authentication;

/**
 * Stand-in for stripe's PaymentNextActionHandler: handles the next action of an intent of type
 * {@code Actionable}; handlers are made by reflection with their no-argument constructor.
 */
public abstract class PaymentNextActionHandler<Actionable> {

}
