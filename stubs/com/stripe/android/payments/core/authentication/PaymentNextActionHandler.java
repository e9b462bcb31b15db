package com.stripe.android.payments.core.authentication;

/**
 * Stand-in for stripe's PaymentNextActionHandler: handles the next action of an intent of type
 * {@code Actionable}; handlers are made by reflection with their no-argument constructor.
 */
public abstract class PaymentNextActionHandler<Actionable> {

    /** Starts the next action the intent asks for. */
    public abstract void performNextAction(Object host, Actionable actionable, Object requestOptions);
}
