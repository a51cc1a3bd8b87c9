/* Alias under an obfuscated name for androidx.core.content.ContextCompat (getDrawable, getColor). */
package E;

public final class k_2 extends androidx.core.content.ContextCompat {
    private k_2() {}
}
