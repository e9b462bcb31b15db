/*
 * Tests the presenter's current share-code action against a fixed action chosen by kind. The value
 * passed in is ignored, so the result depends only on the presenter state at call time.
 */
package app.settings;

import app.events2.ShareCodeAction;

import app.checkout.CheckoutPresenter;

import app.functional.ValuePredicate;

public final class ClipboardCodeFilter implements ValuePredicate {

    public final int kind;
    public final CheckoutPresenter owner;


    public ClipboardCodeFilter(CheckoutPresenter owner,int kind) {
        this.kind = kind;
        this.owner=owner;
    }

    @Override
    public boolean test(final Object v) {
        switch (kind) {
            case 0:
                return owner.currentAction == ShareCodeAction.COPY_CODE_TO_CLIPBOARD;
            // Any kind other than 0 checks for code regeneration.
            default:
                return owner.currentAction == ShareCodeAction.REGENERATE_CODE;
        }
    }
}
