/*
 * Stand-in for Kawa 1's gnu.mapping.Values, written for this app: Values.empty is "no value",
 * which a consumer is never given.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
