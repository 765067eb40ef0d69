// Stand-in for Play services' BaseGmsClient.
package com.google.android.gms.common.internal;

public class a_2 {
    private final u6.d_2[] features;
    private final Object service;

    public a_2(u6.d_2[] features, Object service) {
        this.features = features;
        this.service = service;
    }

    public u6.d_2[] j() {
        return features;
    }

    public Object q() {
        return service;
    }
}
