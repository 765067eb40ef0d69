// Stand-in for Material DateFormatTextWatcher's invalid-date callback.
package dateinput;

public interface InvalidDateListener {
    void onInvalidDate();
}
