package payments;

import com.stripe.android.model.StripeIntent;

/** Ordinal lookup tables for the switches over a Stripe intent's status and next action type. */
public final class IntentStatusMappings {

    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        int[] status = new int[StripeIntent.Status.values().length];
        status[StripeIntent.Status.RequiresAction.ordinal()] = 1;
        status[StripeIntent.Status.Canceled.ordinal()] = 2;
        status[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 3;
        status[StripeIntent.Status.Succeeded.ordinal()] = 4;
        status[StripeIntent.Status.RequiresCapture.ordinal()] = 5;
        status[StripeIntent.Status.RequiresConfirmation.ordinal()] = 6;
        status[StripeIntent.Status.Processing.ordinal()] = 7;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = status;

        // Branch n is the n-th constant: redirects and SDK challenges first, displayed vouchers after.
        StripeIntent.NextActionType[] types = StripeIntent.NextActionType.values();
        int[] type = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            type[i] = i + 1;
        }
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = type;
    }

    private IntentStatusMappings() {
    }
}
