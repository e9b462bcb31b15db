package app.onboarding;

import app.presenter3.MappedPresenter;
import app.presenter3.PropertyCell;
import app.presenter3.ListPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;

import app.presenter2.BasePresenter;

/**
 * Holds the bindable values of the onboarding screen, filled in by the presenter's createDelegate.
 */
public final class OnboardingStore extends BasePresenter {
    public ListPresenter walletSafetyText;
    public ValuePresenter titleText;
    public ValuePresenter walletTitle;
    public MappedPresenter firstStepAction;
    public MappedPresenter secondStepAction;
    public PropertyCell firstStepIndex;
    public PropertyCell secondStepIndex;

    public OnboardingStore(AttachSource source) {
        super(source);
    }

    /** The current page and how far its countdown has run (secondStepIndex), under the name the countdown callback sets. */
    public final PropertyCell getProgress() {
        return secondStepIndex;
    }
}
