package app.events2;

import app.pairs.TypedValue2;

/**
 * Typed event for instructions, pairing an instruction action with its payload.
 */
public final class InstructionEvent extends TypedValue2 {
    public InstructionEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
