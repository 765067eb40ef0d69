// Stand-in for a message listener.
package listeners;

import messages.Message;

public interface MessageListener {
    void onMessage(Message message);
}
