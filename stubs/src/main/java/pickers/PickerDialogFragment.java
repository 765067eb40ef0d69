// Stand-in for the community picker's dialog fragment.
package pickers;

import androidx.fragment.app.l_2;

public class PickerDialogFragment extends l_2 {
}
