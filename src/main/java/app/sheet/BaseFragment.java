package app.sheet;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages shown inside the sheets.
 */
public class BaseFragment extends Fragment {

    /**
     * Window position that a sheet opened from this page lines up with; the banner page gives its
     * icon's position.
     */
    public int[] getIconLocation() {
        // A new array each call, so callers may change it; it is {0, 0} by default.
        return new int[2];
    }
}
