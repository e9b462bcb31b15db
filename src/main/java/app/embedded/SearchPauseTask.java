/*
 * Runnable that switches the manager's endpoint search off (variant 0) or on, changing
 * EndpointManager.searchPaused and SearchService.paused together. Each branch acts only when the
 * flag actually changes, so a repeated request does nothing. Resuming also schedules a search with
 * delay 0. Errors are logged under "pauseSearch" or "resumeSearch" and are not rethrown.
 */
package app.embedded;

import app.payment4.PhoneNumberResult;

import search.SearchService;

/**
 * Pauses (variant 0) or resumes the endpoint search.
 */
public final class SearchPauseTask implements Runnable {
    public final int variant;
    public final EndpointManager orchestrator;

    public SearchPauseTask(EndpointManager endpointManager, int variant) {
        this.variant = variant;
        this.orchestrator = endpointManager;
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0: {
                EndpointManager endpointManager = this.orchestrator;
                try {
                    // The endpoint-role manager starts with searchPaused true, so a pause sent
                    // before any resume changes nothing.
                    if (!endpointManager.searchPaused) {
                        endpointManager.searchPaused = true;
                        ((SearchService) endpointManager.searchService).paused = true;
                    }
                } catch (Exception e) {
                    ((PhoneNumberResult) endpointManager.endpointLog).logError("pauseSearch", e);
                }
                return;
            }
            default: {
                EndpointManager endpointManager = this.orchestrator;
                try {
                    if (endpointManager.searchPaused) {
                        endpointManager.searchPaused = false;
                        SearchService searchService = (SearchService) endpointManager.searchService;
                        searchService.paused = false;
                        // Delay 0 asks for a search right away instead of waiting for the next
                        // scheduled one.
                        searchService.scheduleSearch(0L);
                    }
                } catch (Exception e) {
                    ((PhoneNumberResult) endpointManager.endpointLog).logError("resumeSearch", e);
                }
                return;
            }
        }
    }
}
