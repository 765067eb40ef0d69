// Stand-in for Expo TaskManager's task data.
package tasks;

import android.os.Bundle;

public class TaskData {
    public final Bundle body;

    public TaskData(Bundle body) {
        this.body = body;
    }
}
