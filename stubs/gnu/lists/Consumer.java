/*
 * Stand-in for Kawa 1's gnu.lists.Consumer, written for this app: where results are written.
 */
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
