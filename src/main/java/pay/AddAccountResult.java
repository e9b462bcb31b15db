// The answer to adding a mobile-money payment account (MTN, M-Pesa, Orange Money), as each method's mapper makes it from the server's account.
package pay;

public interface AddAccountResult {
}
