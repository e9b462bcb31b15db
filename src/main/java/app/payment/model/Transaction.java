package app.payment.model;

import java.util.Objects;

import app.messages.EntityId;
import app.messages.Money;

import app.api2.TransactionType;
import app.api2.TransactionType2;

public final class Transaction {
   public final TransactionKind owner;
   public final Money fallback;
   public final String label;
   public final EntityId key;
   public final Money lookup;
   public final TransactionType policy;
   public final TransactionType2 strategy;
   public final long timeoutMillis;

   public Transaction(EntityId key, Money lookup, Money fallback, TransactionKind owner, TransactionType policy, TransactionType2 strategy, long timeoutMillis, String label) {
      this.key = key;
      this.lookup = lookup;
      this.policy = policy;
      this.strategy = strategy;
      this.timeoutMillis = timeoutMillis;
      this.owner = owner;
      this.fallback = fallback;
      this.label = label;
   }

   /**
    * Equality depends only on key, so transactions with the same key but different amounts or
    * labels are equal. A null key throws NullPointerException here.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && Transaction.class == other.getClass()) {
         Transaction transaction = (Transaction)other;
         return this.key.equals(transaction.key);
      } else {
         return false;
      }
   }

   /**
    * Hashes key alone to stay consistent with equals.
    */
   public int hashCode() {
      return Objects.hash(new Object[]{this.key});
   }

   /** The transaction's category (policy), under the name the transaction screen reads it by. */
   public TransactionType getReason() {
      return this.policy;
   }

   /** The amount moved (lookup). */
   public Money getAmount() {
      return this.lookup;
   }

   /** The wallet balance after the transaction (fallback). */
   public Money getBalance() {
      return this.fallback;
   }

   /** Whether money came in or went out (strategy: CREDIT, DEBIT or AUTHORIZATION). */
   public TransactionType2 getDirection() {
      return this.strategy;
   }

   /** When the transaction happened (timeoutMillis), in epoch milliseconds. */
   public long getTimestamp() {
      return this.timeoutMillis;
   }

   /** The transaction's comment (label), null when it has none. */
   public String getComment() {
      return this.label;
   }
}
