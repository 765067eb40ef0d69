// Stand-in for Play services' location client.
package N6;

public class m_2 extends com.google.android.gms.common.internal.a_2 {
    public m_2(u6.d_2[] features, Object service) {
        super(features, service);
    }
}
