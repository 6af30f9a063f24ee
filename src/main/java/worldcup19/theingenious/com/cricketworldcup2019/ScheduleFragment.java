/*
 * Reads every fixture once from DatabaseHandler into an adapter and hooks a swipe listener to the
 * list. Schedule is the first tab, so only a left swipe leads anywhere.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The schedule tab: a row per fixture. A swipe to the left on the list opens the teams tab.
 */
public class ScheduleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        // The handler lives only for this call; the fixtures are read before close.
        DatabaseHandler db = new DatabaseHandler(getActivity());
        list.setAdapter(new CustomAdapterSchedule(getActivity(), db.displayTimetable()));
        db.close();
        // Only next is overridden, so a right swipe or a tap leaves this same fragment shown, as
        // the list test checks.
        list.setOnTouchListener(new ListSwipeListener() {
            @Override
            void next() {
                ((MainActivity) getActivity()).scheduleToTeam();
            }
        });
        return list;
    }
}
