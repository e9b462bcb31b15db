package com.lanviren.taxi.passenger.view;

import binding.ValueBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the documents screen's image-document state: a value kept for the presenter, with no view
 * of its own. One shared instance, m.
 */
public final class PassengerDocumentsActivity$c extends Lambda implements Function0 {
    public static final PassengerDocumentsActivity$c m = new PassengerDocumentsActivity$c();

    public PassengerDocumentsActivity$c() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ValueBinding<>();
    }
}
