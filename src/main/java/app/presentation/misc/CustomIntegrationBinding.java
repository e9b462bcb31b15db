/*
 * Subscribable adapter for the custom integration activity, whose only effect is in subscribe,
 * which stores the consumer in the activity's valueConsumer and replaces any earlier one.
 * setEnabled and setVisible do nothing, and setValue only casts its argument to String.
 */
package app.presentation.misc;

import app.ui.Subscribable;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

import java.util.function.Consumer;

public final class CustomIntegrationBinding implements Subscribable {
    public final CustomIntegrationActivity activity;

    public CustomIntegrationBinding(CustomIntegrationActivity customIntegrationActivity) {
        this.activity = customIntegrationActivity;
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void subscribe(Consumer consumer) {
        this.activity.valueConsumer = consumer;
    }
}
