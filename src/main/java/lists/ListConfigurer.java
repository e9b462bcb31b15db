// Written from its callers (fare.tariff.TariffPresenter): how a screen's list makes its rows, by kind (the tariff list gives 21).
package lists;

/** The configuration a screen gives its list for making its rows: the kind of row (21: the tariff rows). */
public final class ListConfigurer {
    public final int kind;

    public ListConfigurer(int kind) {
        this.kind = kind;
    }
}
