package com.google.firebase.inappmessaging.model;

/** Stand-in for firebase-inappmessaging: the kinds of in-app message. */
public enum MessageType {
    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
}
