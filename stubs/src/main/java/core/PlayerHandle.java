// Stand-in for Media3's Player (only what the analytics queue reads).
package core;

public interface PlayerHandle {
    Timeline getCurrentTimeline();

    int getCurrentPeriodIndex();
}
