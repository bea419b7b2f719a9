/*
 * Stand-in for Kawa 1's gnu.mapping.WrongType, written for this app: a procedure was given an
 * argument of the wrong type at a 1-based position.
 */
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int position, Object value) {
        super("Argument #" + position + " (" + value + ") to '" + procedureName + "' has wrong type", cause);
    }
}
