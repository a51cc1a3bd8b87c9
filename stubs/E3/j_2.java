/* Alias under an obfuscated name for kotlin.jvm.internal.Lambda. */
package E3;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) { super(arity); }
}
