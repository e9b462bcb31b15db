package app.common;

import app.weather.ForecastRepository;

/**
 * Callbacks run on a request's outcome, picked by kind: 29 logs a failed region info lookup on
 * the forecast repository's logger.
 */
public final class ResultCallbacks implements Vh.f_2 {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        switch (kind) {
            case 29:
                ForecastRepository.logger.logWarning("Region info request failed", (Throwable) value);
                return;
            default:
                throw new IllegalArgumentException("ResultCallbacks: unknown kind " + kind);
        }
    }
}
