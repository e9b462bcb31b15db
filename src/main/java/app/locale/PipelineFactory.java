package app.locale;

import app.flow.FlowUtils;
import app.locale2.MessageRouter;
import text.appearance.Mapper;
import app.rx.Observable2;
import app.rx.ops.RelayOperator;
import app.rx.subjects.StateSubject;

public final class PipelineFactory
{
    public final MessageRouter service;

    /**
     * Builds an observable that relays the transport's event subject through mapper 5.
     */
    public Observable2 buildPipeline()
    {
        StateSubject eventSubject;
        Mapper mapper;
        eventSubject = service.transport.eventSubject;
        mapper = new Mapper(5);
        // The relay mode value 3 is passed as it stands.
        return FlowUtils.createObservable(new RelayOperator(eventSubject, mapper, 3));
    }

    /** The pipeline (buildPipeline) after the session's current brand config, under the name the side menu follows its promo state by. */
    public Sh.l observe()
    {
        return buildPipeline().C(service.transport.brandConfig);
    }

    public PipelineFactory(MessageRouter service)
    {
        super();
        this.service = service;
    }
}
