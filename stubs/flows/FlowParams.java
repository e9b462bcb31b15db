// Stand-in for Firebase In-App Messaging's DisplayCallbacksFactory (the name app.payment4.DispatchAdapter2 reads): the clients a shown message's display callbacks are made with.
package flows;

/** The clients a message's display callbacks (messaging.MessageRenderer) are made with. */
public final class FlowParams {
    public Object rendererConfig;
    public Object assetLoader;
    public Object pipelineStep;
    public Object valueIterator;
    public Object messageTrigger;
    public Object clickHandler;
    public Object resultPair;
}
