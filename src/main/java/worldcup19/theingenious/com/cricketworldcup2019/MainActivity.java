/*
 * Hosts five tabs behind a bottom navigation bar and swaps the matching fragment into the
 * R.id.main container. A tab changes in three ways: tapping a tab through the listener, swiping
 * sideways through onTouchEvent, and the public helper methods that move to a neighbouring tab.
 * The swipe code and helpers address menu items by position, so they assume the order schedule,
 * teams, champions (point table), live, records. The navigation's checked item is the shared
 * state. A swipe reads it to find the current tab, and the swipe and helper paths must set it
 * themselves after replacing the fragment.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /**
     * Start and end points of one touch gesture, kept across the separate down and up events. Only
     * the x values decide the swipe direction.
     */
    float x1,y1,x2,y2;

    /**
     * Each tap creates a new fragment and replaces whatever is in R.id.main. Returning true lets
     * the navigation view mark the tapped item as checked. An unknown id returns false and leaves
     * the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            FragmentManager manager = getFragmentManager();
            switch (item.getItemId()) {
                case R.id.navigation_schedule:
                    Fragment scheduleFragment = new ScheduleFragment();
                    manager.beginTransaction().replace(R.id.main, scheduleFragment).commit();
                    return true;
                case R.id.navigation_teams:
                    Fragment teamFragment = new TeamFragment();
                    manager.beginTransaction().replace(R.id.main, teamFragment).commit();
                    return true;
                case R.id.navigation_champions:
                    Fragment championsFragment = new PointTableFragment();
                    manager.beginTransaction().replace(R.id.main, championsFragment).commit();
                    return true;
                case R.id.navigation_live:
                    Fragment liveFragment = new LiveFragment();
                    manager.beginTransaction().replace(R.id.main, liveFragment).commit();
                    return true;
                case R.id.navigation_records:
                    Fragment recordsFragment = new RecordsFragment();
                    manager.beginTransaction().replace(R.id.main, recordsFragment).commit();
                    return true;
            }
            return false;
        }
    };

    // A swipe to the right opens the previous tab, a swipe to the left the next one.
    @Override
    public boolean onTouchEvent(MotionEvent touchevent)
    {
        FragmentManager manager = getFragmentManager();
        switch (touchevent.getAction())
        {
            // The down event only records the start point. Other actions fall through, and the
            // method still returns true, so the activity keeps receiving the gesture.
            case MotionEvent.ACTION_DOWN:
            {
                x1 = touchevent.getX();
                y1 = touchevent.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            {

                x2 = touchevent.getX();
                y2 = touchevent.getY();

                // A finger moving right, with any distance even one pixel, opens the previous tab.
                // For example, at index 2 (champions) it shows TeamFragment and checks item 1.
                // With no horizontal movement neither branch runs.
                if (x1<x2)
                {
                    BottomNavigationView navigation = findViewById(R.id.navigation);
                    int i = getCheckedItem(navigation);
                    Menu menu = navigation.getMenu();
                    MenuItem item = menu.getItem(i);
                    switch (item.getItemId()) {
                        // Schedule is the first tab, so a right swipe there just reloads it and
                        // leaves the selection alone.
                        case R.id.navigation_schedule:
                            Fragment sFragment = new ScheduleFragment();
                            manager.beginTransaction().replace(R.id.main, sFragment).commit();
                            break;

                        case R.id.navigation_teams:
                            Fragment scheduleFragment = new ScheduleFragment();
                            manager.beginTransaction().replace(R.id.main, scheduleFragment).commit();
                            // Replacing the fragment does not touch the navigation bar. The
                            // previous item is checked here so the bar matches the new fragment,
                            // and so the next swipe starts from it.
                            menu.getItem(i - 1).setChecked(true);
                            break;

                        case R.id.navigation_champions:
                            Fragment teamFragment = new TeamFragment();
                            manager.beginTransaction().replace(R.id.main, teamFragment).commit();
                            menu.getItem(i - 1).setChecked(true);
                            break;

                        case R.id.navigation_live:
                            Fragment championsFragment = new PointTableFragment();
                            manager.beginTransaction().replace(R.id.main, championsFragment).commit();
                            menu.getItem(i - 1).setChecked(true);
                            break;

                        case R.id.navigation_records:
                            Fragment liveFragment = new LiveFragment();
                            manager.beginTransaction().replace(R.id.main, liveFragment).commit();
                            menu.getItem(i - 1).setChecked(true);
                            break;
                    }
                }
                // A finger moving left opens the next tab. For example, at index 0 (schedule) it
                // shows TeamFragment and checks item 1.
                if(x1>x2)
                {
                    BottomNavigationView navigation = findViewById(R.id.navigation);
                    int i = getCheckedItem(navigation);

                    Menu menu = navigation.getMenu();
                    MenuItem item = menu.getItem(i);
                    switch (item.getItemId()) {
                        case R.id.navigation_schedule:
                            Fragment teamFragment = new TeamFragment();
                            manager.beginTransaction().replace(R.id.main, teamFragment).commit();
                            menu.getItem(i + 1).setChecked(true);
                            break;

                        case R.id.navigation_teams:
                            Fragment pFragment = new PointTableFragment();
                            manager.beginTransaction().replace(R.id.main, pFragment).commit();
                            menu.getItem(i + 1).setChecked(true);
                            break;

                        case R.id.navigation_champions:
                            Fragment liveFragment = new LiveFragment();
                            manager.beginTransaction().replace(R.id.main, liveFragment).commit();
                            menu.getItem(i + 1).setChecked(true);
                            break;

                        case R.id.navigation_live:
                            Fragment recordsFragment = new RecordsFragment();
                            manager.beginTransaction().replace(R.id.main, recordsFragment).commit();
                            menu.getItem(i + 1).setChecked(true);
                            break;

                        // Records is the last tab, so a left swipe there reloads it without
                        // changing the checked item.
                        case R.id.navigation_records:
                            Fragment rFragment = new RecordsFragment();
                            manager.beginTransaction().replace(R.id.main, rFragment).commit();
                            break;
                    }
                }
                break;
            }
        }
        return true;
    }

    private AdView mAdView;

    /**
     * Returns the position of the first checked menu item, or -1 when no item is checked.
     */
    private int getCheckedItem(BottomNavigationView navigationView) {
        Menu menu = navigationView.getMenu();
        for(int i=0;i<menu.size();i++){
            MenuItem item = menu.getItem(i);
            if(item.isChecked())
                return i;
        }
        return -1;
    }

    /**
     * Moves to the teams tab and checks position 1 by hand, because replacing the fragment leaves
     * the bar's selection as it was.
     */
    public void scheduleToTeam()
    {
        FragmentManager manager = getFragmentManager();
        BottomNavigationView nav = findViewById(R.id.navigation);
        Menu menu = nav.getMenu();
        Fragment teamFragment = new TeamFragment();
        manager.beginTransaction().replace(R.id.main, teamFragment).commit();
        menu.getItem(1).setChecked(true);
    }

    /**
     * Moves to the point-table tab at position 2.
     */
    public void teamToPointTable()
    {
        FragmentManager manager = getFragmentManager();
        BottomNavigationView nav = findViewById(R.id.navigation);
        Menu menu = nav.getMenu();
        Fragment championFragment = new PointTableFragment();
        manager.beginTransaction().replace(R.id.main, championFragment).commit();
        menu.getItem(2).setChecked(true);
    }

    /**
     * Moves back to the schedule tab at position 0.
     */
    public void teamToSchedule()
    {
        FragmentManager manager = getFragmentManager();
        BottomNavigationView nav = findViewById(R.id.navigation);
        Menu menu = nav.getMenu();
        Fragment scheduleFragment = new ScheduleFragment();
        manager.beginTransaction().replace(R.id.main, scheduleFragment).commit();
        menu.getItem(0).setChecked(true);
    }

    /**
     * Moves from the point table back to the teams tab at position 1.
     */
    public void PointTableToTeam()
    {
        FragmentManager manager = getFragmentManager();
        BottomNavigationView nav = findViewById(R.id.navigation);
        Menu menu = nav.getMenu();
        Fragment teamFragment = new TeamFragment();
        manager.beginTransaction().replace(R.id.main, teamFragment).commit();
        menu.getItem(1).setChecked(true);
    }

    /**
     * Moves to the live tab at position 3.
     */
    public void PointTableToLive()
    {
        FragmentManager manager = getFragmentManager();
        BottomNavigationView nav = findViewById(R.id.navigation);
        Menu menu = nav.getMenu();
        Fragment liveFragment = new LiveFragment();
        manager.beginTransaction().replace(R.id.main, liveFragment).commit();
        menu.getItem(3).setChecked(true);
    }

    /**
     * The schedule is shown first. After recreation the restored fragment stays, matching the tab
     * that the navigation restores as checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The listener handles taps only; the swipe path and the helper methods replace fragments
        // themselves.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        if (savedInstanceState == null) {
            FragmentManager manager = getFragmentManager();
            Fragment scheduleFragment = new ScheduleFragment();
            manager.beginTransaction().replace(R.id.main, scheduleFragment).commit();
        }
    }

}
