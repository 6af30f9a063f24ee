/*
 * Reads the point table rows once from DatabaseHandler into an adapter, then maps swipes on the
 * list to MainActivity's tab switches.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The point table tab: the header row, then a row per team. Swipes on the list open the live tab
 * or the teams tab.
 */
public class PointTableFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        // The handler is opened and closed within this call, and the rows are read before close.
        DatabaseHandler db = new DatabaseHandler(getActivity());
        list.setAdapter(new CustomAdapterPointTable(getActivity(), db.displayPointTable()));
        db.close();
        // A left swipe (x falls) opens live and a right swipe opens teams, following the order
        // schedule, teams, point table, live that the list test walks.
        list.setOnTouchListener(new ListSwipeListener() {
            @Override
            void next() {
                ((MainActivity) getActivity()).PointTableToLive();
            }

            @Override
            void previous() {
                ((MainActivity) getActivity()).PointTableToTeam();
            }
        });
        return list;
    }
}
