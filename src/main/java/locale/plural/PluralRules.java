/*
 * Maps a count to a plural category keyword such as one, few or many, with ruleId choosing among
 * fixed rule sets. Ids 0 to 20 each have a branch, and every other id, negative ones included,
 * uses the final branch. Rules test the count itself or its last one or two digits through % 10
 * and % 100. Java remainders keep the count's sign, so negative counts seldom match the positive
 * ranges.
 */
package locale.plural;

public final class PluralRules {
    public final int ruleId;

    public PluralRules(int i) {
        this.ruleId = i;
    }

    // Returns the plural category keyword for a count under the selected rule set.
    public final String category(long j) {
        if (ruleId == 0) {
            long j2 = j % 100;
            if (j == 0) {
                return "zero";
            }
            if (j == 1) {
                return "one";
            }
            if (j == 2) {
                return "two";
            }
            // Above 2, the last two digits decide: 105 gives few, 111 gives many, and 100 or 102
            // give other.
            return (j2 < 3 || j2 > 10) ? j2 >= 11 ? "many" : "other" : "few";

        } else if (ruleId == 1) {
            long j3 = j % 100;
            long j4 = j % 10;
            // 21 gives one, 22 few, and 11, 12, 20 or 25 many. A non-negative count never reaches
            // other; only negatives such as -1 do.
            return (j4 != 1 || j3 == 11) ? (j4 < 2 || j4 > 4 || (j3 >= 12 && j3 <= 14)) ? (j4 == 0 || j4 >= 5 || (j3 >= 11 && j3 <= 14)) ? "many" : "other" : "few" : "one";

        } else if (ruleId == 2) {
            // Matches exact counts only: 3 is few, 6 is many, and 4, 5 or 7 are other.
            return j == 0 ? "zero" : j == 1 ? "one" : j == 2 ? "two" : j == 3 ? "few" : j == 6 ? "many" : "other";

        } else if (ruleId == 3) {
            return j == 1 ? "one" : (j < 2 || j > 4) ? "other" : "few";

        } else if (ruleId == 4) {
            long j5 = j % 1000000;
            // 0 and 1 give one, a nonzero multiple of a million such as 2000000 gives many, and
            // anything else gives other.
            return j >= 0 && j < 2 ? "one" : j5 == 0 ? "many" : "other";

        } else if (ruleId == 5) {
            long j6 = j % 10;
            // many needs a count above 10 that ends in 0: 20 gives many, but 10 gives other.
            return j == 1 ? "one" : j == 2 ? "two" : (j <= 10 || j6 != 0) ? "other" : "many";

        } else if (ruleId == 6) {
            long j7 = j % 10;
            long j8 = j % 100;
            return (j7 != 1 || j8 == 11) ? "other" : "one";

        } else if (ruleId == 7) {
            return j == 0 ? "zero" : j == 1 ? "one" : "other";

        } else if (ruleId == 8) {
            long j9 = j % 10;
            long j10 = j % 100;
            // A last digit of 0, or last two digits of 11 to 19, gives zero, as for 10 or 111; 21
            // gives one and 22 other.
            return (j9 == 0 || (j10 >= 11 && j10 <= 19)) ? "zero" : j9 == 1 ? "one" : "other";

        } else if (ruleId == 9) {
            long j11 = j % 100;
            long j12 = j % 10;
            // 21 gives one, 22 few, and 12 or 30 other.
            return (j12 != 1 || (j11 >= 11 && j11 <= 19)) ? (j12 < 2 || (j11 >= 11 && j11 <= 19)) ? "other" : "few" : "one";

        } else if (ruleId == 10) {
            long j13 = j % 10;
            long j14 = j % 100;
            return (j13 != 1 || j14 == 11) ? "other" : "one";

        } else if (ruleId == 11) {
            long j15 = j % 100;
            // Only exactly 1 is one, so 101 falls to other; 102 is few and 111 is many.
            return j == 1 ? "one" : (j == 0 || (j15 >= 2 && j15 <= 10)) ? "few" : (j15 < 11 || j15 > 19) ? "other" : "many";

        } else if (ruleId == 12) {
            return "other";

        } else if (ruleId == 13) {
            return j == 1 ? "one" : "other";

        } else if (ruleId == 14) {
            long j16 = j % 100;
            long j17 = j % 10;
            // Anything that is neither one nor few is many, for example 0, 5, 12 and 21.
            return j == 1 ? "one" : (j17 < 2 || j17 > 4 || (j16 >= 12 && j16 <= 14)) ? "many" : "few";

        } else if (ruleId == 15) {
            long j18 = j % 100;
            // 0, and last two digits of 2 to 19, give few, as for 15 or 112; 20 and 101 give
            // other.
            return j == 1 ? "one" : (j == 0 || (j18 >= 2 && j18 <= 19)) ? "few" : "other";

        } else if (ruleId == 16) {
            long j19 = j % 100;
            // Only the last two digits count: 101 is one, 102 two and 103 few.
            return j19 == 1 ? "one" : j19 == 2 ? "two" : (j19 < 3 || j19 > 4) ? "other" : "few";

        } else if (ruleId == 17) {
            // 0 and 1 give one, and 2 to 10 give few.
            return j >= 0 && j <= 1 ? "one" : (j < 2 || j > 10) ? "other" : "few";

        } else if (ruleId == 18) {
            return j == 1 ? "one" : j == 2 ? "two" : "other";

        } else if (ruleId == 19) {
            return j == 0 ? "zero" : j == 1 ? "one" : j == 2 ? "two" : j == 3 ? "few" : j == 6 ? "many" : "other";

        } else if (ruleId == 20) {
            long j20 = j % 100;
            long j21 = j % 10;
            // few needs a last digit of 2 to 4 outside 12 to 14: 22 is few, while 12 and 25 are
            // other.
            return (j21 == 1 && j20 != 11) ? "one" : (j21 >= 2 && j21 <= 4 && (j20 < 12 || j20 > 14)) ? "few" : "other";

        } else {
            // 0 and 1 give one; every other count gives other.
            return (j != 0 && j != 1) ? "other" : "one";
        }
    }

    /** The plural category keyword for a count (category), under the name the route row reads it by. */
    public final String forCount(long j) {
        return category(j);
    }
}
