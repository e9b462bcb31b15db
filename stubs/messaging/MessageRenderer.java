// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (the name app.payment4.DispatchAdapter2 builds): the callbacks a display reports a shown message's impression, clicks and dismissal to.
package messaging;

import app.holder.ResultPair;
import assets.AssetLoader;
import messages.MessageContent;
import messages.MessageTrigger;

/** The display callbacks of one shown message: the clients its reports go to, the message and its trigger. */
public final class MessageRenderer implements o5.s_2 {
    public final RendererConfig rendererConfig;
    public final AssetLoader assetLoader;
    public final PipelineStep pipelineStep;
    public final ValueIterator valueIterator;
    public final MessageTrigger messageTrigger;
    public final ClickHandler clickHandler;
    public final ResultPair resultPair;
    public final MessageContent message;
    public final String triggerName;

    public MessageRenderer(RendererConfig rendererConfig, AssetLoader assetLoader, PipelineStep pipelineStep,
            ValueIterator valueIterator, MessageTrigger messageTrigger, ClickHandler clickHandler,
            ResultPair resultPair, MessageContent message, String triggerName) {
        this.rendererConfig = rendererConfig;
        this.assetLoader = assetLoader;
        this.pipelineStep = pipelineStep;
        this.valueIterator = valueIterator;
        this.messageTrigger = messageTrigger;
        this.clickHandler = clickHandler;
        this.resultPair = resultPair;
        this.message = message;
        this.triggerName = triggerName;
    }
}
