// Written from its caller: app.payment.cards.AddCreditCardController, the queue of cards that wait for 3-D Secure verification.
package verification;

import app.embedded.EndpointManager;
import app.payment5.CardPayment;
import payment.checkout.CheckoutFlow;
import result.SaveCardResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The cards of an add-card screen that wait for 3-D Secure: pendingResults holds the save results
 * waiting to be verified (by gateway id), completedIds the cards whose verification was started,
 * failedIds the cards that failed, and tasks the verification results not yet handed back to the
 * controller. One card is verified at a time (currentId, with currentDisposable for its work).
 */
public final class ThreeDsQueue {
    public app.payment.cards.AddCreditCardController controller;
    public Object pendingResults;
    public Object completedIds;
    public Object failedIds;
    public Object tasks;
    public Object currentId;
    public Object currentDisposable;

    /** The check of the card being verified, as the checkout flow runs one (CheckoutFlow.startNext). */
    public CheckoutFlow check;

    /**
     * Starts the verification of the next waiting card, unless one is being verified: its check
     * (the card's 3-D Secure screen) runs as the checkout flow runs one, over the add-card
     * presenter, with the card as its one pending card.
     */
    public void verifyNext() {
        if (currentId != null) {
            return;
        }
        HashMap pending = (HashMap) pendingResults;
        Iterator it = pending.entrySet().iterator();
        if (!it.hasNext()) {
            return;
        }
        Map.Entry next = (Map.Entry) it.next();
        it.remove();
        currentId = next.getKey();
        ((HashSet) completedIds).add(next.getKey());
        currentResult = (SaveCardResult) next.getValue();
        CardPayment card = currentResult.card;
        check = new CheckoutFlow();
        check.context = controller;
        check.pendingCards = new HashMap(Collections.singletonMap(((EndpointManager) card.details).endpointLog, card));
        check.completedCards = new HashSet();
        check.failedCards = new HashSet();
        check.paymentMethods = new LinkedList();
        check.startNext();
    }

    /** The save result of the card being verified. */
    public SaveCardResult currentResult;

    /**
     * The check of the card being verified has ended (its flow handed its cards back to the
     * presenter): the card's verification result, accepted when the check passed and without a
     * result when it failed, goes back to the controller, which tells the user and frees the form.
     */
    public void checkEnded() {
        if (check == null || currentId == null || currentResult == null) {
            return;
        }
        boolean passed = !((HashSet) check.completedCards).isEmpty();
        check = null;
        currentId = null;
        response.PaymentResponse saved = (response.PaymentResponse) currentResult.response;
        SaveCardResult result = new SaveCardResult(new response.PaymentResponse(passed ? api.PaymentResult.ACCEPTED : null,
                null, saved.payIdentifier, saved.companyId));
        result.card = currentResult.card;
        currentResult = null;
        controller.onVerificationResult(result);
    }

    /**
     * Hands the verification results back to the controller, as saved cards, once no card is being
     * verified.
     */
    public void processQueue() {
        LinkedList queued = (LinkedList) tasks;
        if (currentId != null || queued.isEmpty()) {
            return;
        }
        List results = new ArrayList(queued);
        queued.clear();
        controller.onCardsSaved(results);
    }
}
