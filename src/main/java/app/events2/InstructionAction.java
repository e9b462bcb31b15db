/*
 * Single-value enum whose one constant asks to show an instruction.
 */
package app.events2;

public enum InstructionAction {
    SHOW_INSTRUCTION
}
