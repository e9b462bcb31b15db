package transactions;

import java.util.Objects;

import app.messages.Money;
import app.payment.model.TransactionKind;

/**
 * One wallet transaction as the transaction index files it: when it happened (time, in
 * milliseconds), its kind, and its details (the amount it moved).
 */
public final class Transaction {
    public final long time;
    public final TransactionKind kind;
    public final Detail detail;

    public Transaction(long time, TransactionKind kind, Detail detail) {
        this.time = time;
        this.kind = kind;
        this.detail = detail;
    }

    /** What a transaction moved. */
    public static final class Detail {
        public final Money money;

        public Detail(Money money) {
            this.money = money;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Detail && Objects.equals(money, ((Detail) other).money);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(money);
        }

        @Override
        public String toString() {
            return "Detail{money=" + money + "}";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transaction)) return false;
        Transaction that = (Transaction) other;
        return time == that.time && kind == that.kind && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, kind, detail);
    }

    @Override
    public String toString() {
        return "Transaction{time=" + time + ", kind=" + kind + ", detail=" + detail + "}";
    }
}
