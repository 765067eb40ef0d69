// Stand-in for Material TextInputLayout: keeps its error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context) { super(context); }

    /**
     * Stores empty text too, unlike Material's setError.
     */
    public void setError(CharSequence error) { this.error = error; }

    public CharSequence getError() { return error; }
}
