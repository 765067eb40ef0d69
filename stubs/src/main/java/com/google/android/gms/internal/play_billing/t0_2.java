// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (copy-on-write).
package com.google.android.gms.internal.play_billing;

public abstract class t0_2 {
    public Object b;
    private boolean shared = true;

    protected t0_2(Object message) {
        b = message;
    }

    protected abstract Object copy(Object message);

    public void c() {
        if (shared) {
            b = copy(b);
            shared = false;
        }
    }

    public Object a() {
        shared = true;
        return b;
    }
}
