// Stand-in for firebase-messaging's internal call source `l` (TaskDispatcher kind 11 completes a task with b()).
package com.google.firebase.messaging;

/** A blocking call whose result (b()) completes a task; the concrete call is given by the subclass. */
public abstract class l {
    public abstract Object b() throws Exception;
}
