/*
 * Reads the teams once from DatabaseHandler into an adapter, then sends left swipes to the point
 * table and right swipes back to the schedule through MainActivity.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The teams tab: a row per team. Swipes on the list open the point table or the schedule.
 */
public class TeamFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        // The handler is opened and closed inside this call, after the rows are read.
        DatabaseHandler db = new DatabaseHandler(getActivity());
        list.setAdapter(new CustomAdapterTeam(getActivity(), db.displayTeam()));
        db.close();
        // Both hooks are overridden because teams sits between schedule and the point table.
        list.setOnTouchListener(new ListSwipeListener() {
            @Override
            void next() {
                ((MainActivity) getActivity()).teamToPointTable();
            }

            @Override
            void previous() {
                ((MainActivity) getActivity()).teamToSchedule();
            }
        });
        return list;
    }
}
