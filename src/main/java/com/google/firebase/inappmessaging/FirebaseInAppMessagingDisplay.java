package com.google.firebase.inappmessaging;

/** Stand-in for firebase-inappmessaging: shows an in-app message (C5.h_2) and reports to its callbacks (o5.s_2). */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(C5.h_2 message, o5.s_2 callbacks);
}
