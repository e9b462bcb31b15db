package com.google.firebase.inappmessaging;

import messages.MessageContent;
import messaging.MessageRenderer;

/** Stand-in for firebase-inappmessaging: shows an in-app message with the renderer that draws and tracks it. */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(MessageContent message, MessageRenderer renderer);
}
