package events;

import app.pairs.LabeledValue;

/** An event of the onboarding screen: the action it asks for (e.g. exit) and its payload. */
public final class OnboardingEvent extends LabeledValue {
    public OnboardingEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
