/*
 * Stand-in for Kawa 1's gnu.kawa.functions.IsEqual, written for this app: Scheme's equal?, under
 * which strings of any string class are equal when their characters are.
 */
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        return Objects.equals(first, second);
    }
}
