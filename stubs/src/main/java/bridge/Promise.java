// Stand-in for the Expo/React Native Promise.
package bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
