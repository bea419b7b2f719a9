/*
 * Stand-in for Kawa 1's gnu.mapping.Symbol, written for this app: a name; it prints as that name.
 */
package gnu.mapping;

public abstract class Symbol {
    final String name;

    Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
