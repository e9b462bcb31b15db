package app.envelope;

import app.rx.Single;
import app.sendqueue.SendManager;

/** What is done with one received envelope once the send manager is at hand. */
public interface EnvelopeStep {
    Single process(SendManager sendManager);
}
