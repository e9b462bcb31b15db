/*
 * Logs each update of an endpoint set as one info line giving the count and a joined list of the
 * items. A line equal to the previous one of the same kind is skipped. Variant 0 writes
 * resolved-endpoint lines checked against lastResolved. Other variants write picked-endpoint lines
 * checked against lastPicked. Both values live in the shared PhoneNumberResult, so all loggers
 * built on it suppress repeats together.
 */
package app.embedded;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import app.functional.ValueConsumer;

import app.payment4.PhoneNumberResult;

import app.sendqueue.ValueExtractor;

import app.util4.LimitedList;
import app.util4.StringUtils;

import app.logging.Logger2;

import requests.RequestHolder;

/**
 * Logs endpoints update stage.
 */
public final class EndpointUpdateLogger implements ValueConsumer {

	public final int whichMethod;
	public final PhoneNumberResult logState;

	public EndpointUpdateLogger(PhoneNumberResult logState, int whichMethod) {
		this.whichMethod = whichMethod;
		this.logState = logState;
	}

	@Override
	public final void accept(final Object obj) {
		switch (this.whichMethod) {
			case 0:
				LinkedHashSet<RequestHolder> resolvedEndpoints = (LinkedHashSet<RequestHolder>) obj;
				// The count uses the full set size. Each item is rendered by ValueExtractor(1)
				// through a LimitedList and joined with ", ", for example "Update of resolved
				// endpoints (2): a, b".
				final String resolvedStr = "Update of resolved endpoints (" + resolvedEndpoints.size() + "): " + StringUtils.join(new LimitedList(new ArrayList<RequestHolder>(resolvedEndpoints)), ", ", new ValueExtractor(1));
                // Only the latest line is remembered, so sets that alternate between two values
                // are logged every time.
                if (!Objects.equals(this.logState.lastResolved, resolvedStr)) {
                    this.logState.lastResolved = resolvedStr;
                    ((Logger2) this.logState.logger).info(resolvedStr);
                    return;
                }
                return;
			default:
				LinkedHashSet<RequestHolder> orchestratorEndpoints = (LinkedHashSet<RequestHolder>) obj;
				final String orchestratorStr = "Update of picked endpoints (" + orchestratorEndpoints.size() + "): " + StringUtils.join(new LimitedList(new ArrayList<RequestHolder>(orchestratorEndpoints)), ", ", new ValueExtractor(1));
				if (!Objects.equals(this.logState.lastPicked, orchestratorStr)) {
					this.logState.lastPicked = orchestratorStr;
					((Logger2) this.logState.logger).info(orchestratorStr);
			   }
		}
	}
}
