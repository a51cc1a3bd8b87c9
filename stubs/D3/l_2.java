/* Alias under an obfuscated name for kotlin.jvm.functions.Function1. */
package D3;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {}
