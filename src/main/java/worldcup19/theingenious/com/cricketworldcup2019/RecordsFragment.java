/*
 * Inflates the records layout unattached for the fragment manager to add; the test expects its
 * root to be a TextView reading "Records", with no data loaded.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The records tab: a screen with the tab's name. It takes no touches, so swipes reach MainActivity.
 */
public class RecordsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_records, container, false);
    }
}
