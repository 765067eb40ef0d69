// Stand-in for Material DateFormatTextWatcher: the layout showing errors, the date format and the invalid-date listener.
package dateinput;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class DateInputWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    public final TextInputLayout errorField;
    public final InvalidDateListener invalidDateListener;

    public DateInputWatcher(TextInputLayout textInputLayout, DateFormat dateFormat, InvalidDateListener invalidDateListener) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
        this.errorField = textInputLayout;
        this.invalidDateListener = invalidDateListener;
    }
}
