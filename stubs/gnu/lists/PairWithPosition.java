/*
 * Stand-in for Kawa 1's gnu.lists.PairWithPosition, written for this app: a Pair that the
 * compiler tagged with its place in the source. Only Kawa's own error reports read that place,
 * and none are made here, so it is not kept.
 */
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}
