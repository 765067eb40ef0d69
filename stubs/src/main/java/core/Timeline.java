// Stand-in for Media3's Timeline: the uids of its periods.
package core;

import java.util.List;

public class Timeline {
    public final List<Object> periodUids;

    public Timeline(List<Object> periodUids) {
        this.periodUids = periodUids;
    }
}
