package app.lambdas.common;

/** Side actions of a screen flow run on input changes (kind: which one), with the flow they belong to. */
public final class CommonFunctions implements Runnable {
    public final Object owner;
    public final int kind;

    public CommonFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // kind 7: screen/flow/ScreenFlow.kt (run on each national-number edit before NATIONAL_NUMBER_CHANGED;
            //   likely clears the inline number error the flow sets on request error 3)
            default:
                break;
        }
    }
}
