/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package H3;

/** A numbered entry; HttpDefaults holds the one numbered 1. */
public final class Entry {
    public final int number;

    public Entry(int number) {
        this.number = number;
    }
}
