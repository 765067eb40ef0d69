// Stand-in for Play services' BasePendingResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult<R> {
    public Status failure;

    public synchronized void A(Status status) {
        if (failure == null) failure = status;
    }
}
