/*
 * Two possible authentication outcomes, each with its integer wire value.
 */
package app.messages;

public enum AuthResult {
    CONTINUE(1),
    RESET(2);
    
    public final int value;

    private AuthResult(int i) {
        this.value = i;
    }
}
