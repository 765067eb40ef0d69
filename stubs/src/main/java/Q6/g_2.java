// Stand-in for Play services' GeofencingRequest.
package Q6;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements Parcelable {
    public final String a;

    public g_2(String requestId) {
        a = requestId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the id string, unlike Play services' request, which writes geofences.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
