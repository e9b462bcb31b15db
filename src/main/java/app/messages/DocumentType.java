/*
 * Two document kinds with wire codes 1 and 2, decoded by PixAccountResponseData.
 */
package app.messages;

public enum DocumentType {
    CPF(1),
    CNPJ(2);
    
    public final int code;

    private DocumentType(int i) {
        this.code = i;
    }
}
