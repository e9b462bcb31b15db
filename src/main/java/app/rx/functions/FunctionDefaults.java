package app.rx.functions;

import app.wrapper.EmptyAction;
import cardscan.SettingsTransformV3;

/** The do-nothing functions a stream is given where it needs none of its own: identity, empty consumer, empty action. */
public final class FunctionDefaults {
    public static final java.util.function.Function<Object, Object> IDENTITY = StandardFunctions.IDENTITY;
    public static final SettingsTransformV3 NO_OP_CONSUMER = StandardFunctions.EMPTY_CONSUMER;
    public static final EmptyAction NO_OP_ACTION = StandardFunctions.EMPTY_ACTION;

    private FunctionDefaults() {
    }
}
