// Stand-in for a stream session: an active flag and a weak hold on its object.
package streaming;

import java.lang.ref.WeakReference;

public class StreamSession {
    public boolean active;
    public final WeakReference<Object> holder;

    public StreamSession(Object target) {
        holder = new WeakReference<>(target);
    }
}
