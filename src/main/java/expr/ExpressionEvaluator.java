package expr;

import app.trip.state.FormatContext;
import com.google.android.gms.internal.measurement.n_2;

/** Runs one script statement in a scope and gives its result. */
public interface ExpressionEvaluator {
    n_2 evaluate(FormatContext scope, n_2 statement);
}
