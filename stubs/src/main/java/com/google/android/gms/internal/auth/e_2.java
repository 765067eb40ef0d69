// Stand-in for Play services' auth parcel helpers.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 {
    public static void b(Parcel parcel, Parcelable value) {
        N6.e_2.b(parcel, value);
    }

    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
