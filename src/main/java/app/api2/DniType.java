package app.api2;

/** A Brazilian tax id's kind, with its wire code: CPF for a person, CNPJ for a company. */
public enum DniType {
    CPF(1),
    CNPJ(2);

    public final int code;

    DniType(int code) {
        this.code = code;
    }
}
