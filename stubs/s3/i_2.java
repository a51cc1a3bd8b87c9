/* Alias under an obfuscated name for kotlin.Unit: field a is kotlin.Unit.INSTANCE. */
package s3;

public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {}
}
