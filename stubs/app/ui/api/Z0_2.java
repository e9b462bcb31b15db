// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.Z0_2): a call of the service client, chosen by kind.
package app.ui.api;

/** Kind 2 tells the service the app went to the background; without a service it only records that it ran. */
public final class Z0_2 implements Runnable {
    public final S0_2 client;
    public final z1 target;
    public final int kind;
    public boolean ran;

    public Z0_2(S0_2 client, z1 target, int kind) {
        this.client = client;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
