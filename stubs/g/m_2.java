/* Alias under an obfuscated name: the app's activities extend androidx.appcompat.app.AppCompatActivity through it. */
package g;

public class m_2 extends androidx.appcompat.app.AppCompatActivity {}
