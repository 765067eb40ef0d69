// Stand-in for the record accessor interface of Expo's records binding.
package binding;

public interface RecordBinding {
    Object get(int index, Object target);

    void set(int index, Object target, Object value);
}
