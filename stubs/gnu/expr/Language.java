/*
 * Stand-in for Kawa 1's gnu.expr.Language, written for this app: setDefaults makes a language the
 * one in use.
 */
package gnu.expr;

public abstract class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
