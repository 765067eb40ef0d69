// Stand-in for Media3's default audio track buffer-size provider.
package w0;

public final class G_2 {
    public static final G_2 a = new G_2();
}
