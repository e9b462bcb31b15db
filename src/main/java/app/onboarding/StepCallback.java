/*
 * Routes each emitted value to OnboardingPresenter by index: 0 moves to the next page (or exit
 * after the last), and any other index moves back one page.
 */
package app.onboarding;

import Vh.f_2;

public final class StepCallback implements f_2 {
    public final int index;
    public final OnboardingPresenter owner;

    public StepCallback(OnboardingPresenter owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.index;
        OnboardingPresenter onboardingPresenter;
        switch (id) {
            case 0:
                onboardingPresenter = this.owner;
                onboardingPresenter.showNext();
                return;
            default:
                onboardingPresenter = this.owner;
                int i = onboardingPresenter.currentIndex;
                // On page 0, or before any page is shown (-1), going back does nothing; from page
                // 2 it shows page 1.
                if (i > 0) {
                    i--;
                    onboardingPresenter.showPage(i);
                    return;
                }
                return;
        }
    }
}
