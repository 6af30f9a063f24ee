/*
 * Drives the real MainActivity under Robolectric. Each tab is checked by what it shows: the
 * fragment in the main container, the checked bottom bar item, rows bound from DatabaseHandler,
 * and where swipes on the window or on a list lead. Every action is followed by idle, so posted
 * fragment transactions finish before the assertions read the screen.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Runs the app as it starts: MainActivity launched, then its tabs used through their views. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private BottomNavigationView navigation;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper, such as the first tab's transaction.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        navigation = activity.findViewById(R.id.navigation);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        // Each tab switch puts a new fragment object here, which the swipe tests compare with
        // assertSame.
        return activity.getFragmentManager().findFragmentById(R.id.main);
    }

    private void select(int itemId) {
        // Acts as a tap on the item, firing the activity's item listener.
        navigation.setSelectedItemId(itemId);
        idle();
    }

    private void assertTab(Class<?> fragment, int itemId) {
        // Both the fragment and the checked item are compared, so a switch that updates only one
        // of them fails.
        assertEquals(fragment, shown().getClass());
        assertEquals(itemId, navigation.getSelectedItemId());
    }

    /** Binds every row through the list's adapter, as the list does when it scrolls. */
    private View[] rows() {
        ListView list = (ListView) shown().getView();
        ListAdapter adapter = list.getAdapter();
        View[] rows = new View[adapter.getCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = adapter.getView(i, null, list);
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger put down at x1 and lifted at x2, halfway down the view, dispatched as the window does. */
    private static void swipe(View view, float x1, float x2) {
        float y = view.getHeight() / 2f;
        // obtain takes down time, event time, action, x, y and meta state; 200 then 100 is a
        // leftward move, read as next.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x2, y, 0));
        idle();
    }

    @Test
    public void startShowsEveryFixture() {
        assertTab(ScheduleFragment.class, R.id.navigation_schedule);
        View[] rows = rows();
        // Forty-five fixtures; rows[0] shows as morning and rows[3], the fourth fixture, as a
        // day-night match.
        assertEquals(45, rows.length);
        assertEquals("England", text(rows[0], R.id.tvTeam1));
        assertEquals("South Africa", text(rows[0], R.id.tvTeam2));
        assertEquals("30 May 2019", text(rows[0], R.id.tvDate));
        assertEquals("morning", text(rows[0], R.id.tvDayNight));
        assertEquals("Afghanistan", text(rows[3], R.id.tvTeam1));
        assertEquals("Day-Night match", text(rows[3], R.id.tvDayNight));
    }

    @Test
    public void teamsTabShowsEveryTeam() {
        select(R.id.navigation_teams);
        View[] rows = rows();
        assertEquals(10, rows.length);
        assertEquals("England", text(rows[0], R.id.tvTeam));
        assertEquals("Sri Lanka", text(rows[9], R.id.tvTeam));
    }

    @Test
    public void pointTableShowsHeaderThenEveryTeam() {
        select(R.id.navigation_champions);
        View[] rows = rows();
        // Eleven rows: the header of words, then one per team with points still "0".
        assertEquals(11, rows.length);
        assertEquals("Team Win Lose Points", text(rows[0], R.id.tvTeamName) + " " + text(rows[0], R.id.tvWin)
                + " " + text(rows[0], R.id.tvLose) + " " + text(rows[0], R.id.tvPoints));
        assertEquals("England", text(rows[1], R.id.tvTeamName));
        assertEquals("0", text(rows[1], R.id.tvPoints));
    }

    @Test
    public void liveAndRecordsOpenTheirScreens() {
        select(R.id.navigation_live);
        assertEquals("Live", ((TextView) shown().getView()).getText().toString());
        select(R.id.navigation_records);
        assertEquals("Records", ((TextView) shown().getView()).getText().toString());
    }

    @Test
    public void navigationShowsAndChecksEachTab() {
        int[] items = {R.id.navigation_teams, R.id.navigation_champions, R.id.navigation_live,
                R.id.navigation_records, R.id.navigation_schedule};
        Class<?>[] fragments = {TeamFragment.class, PointTableFragment.class, LiveFragment.class,
                RecordsFragment.class, ScheduleFragment.class};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertTab(fragments[i], items[i]);
        }
    }

    @Test
    public void rotationKeepsTheCheckedTabShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // select uses the navigation field, so it must point at this controller's activity.
        navigation = controller.get().findViewById(R.id.navigation);
        select(R.id.navigation_live);
        // recreate rebuilds the activity from its saved state, as a rotation does, and the checked
        // tab must survive that.
        controller.recreate();
        idle();
        activity = controller.get();
        navigation = activity.findViewById(R.id.navigation);
        assertTab(LiveFragment.class, R.id.navigation_live);
        // Dispatching at the decor view goes through Activity.dispatchTouchEvent, so the rebuilt
        // activity must still turn a left swipe on live into records.
        swipe(activity.getWindow().getDecorView(), 200, 100);
        assertTab(RecordsFragment.class, R.id.navigation_records);
    }

    @Test
    public void swipesOnTheActivityWalkLiveAndRecords() {
        View window = activity.getWindow().getDecorView();
        // Trace: a left swipe goes from live to records, and another left swipe commits a new
        // records fragment. A right swipe goes back to live, equal x keeps the same fragment, and
        // a right swipe from live opens the point table.
        select(R.id.navigation_live);
        swipe(window, 200, 100);
        assertTab(RecordsFragment.class, R.id.navigation_records);
        Fragment records = shown();
        swipe(window, 200, 100);
        assertTab(RecordsFragment.class, R.id.navigation_records);
        assertNotSame(records, shown());
        swipe(window, 100, 200);
        assertTab(LiveFragment.class, R.id.navigation_live);
        Fragment live = shown();
        swipe(window, 150, 150);
        assertSame(live, shown());
        swipe(window, 100, 200);
        assertTab(PointTableFragment.class, R.id.navigation_champions);
    }

    @Test
    public void swipesOnTheListsWalkTheTabs() {
        // These swipes land on the list, so ListSwipeListener moves the tabs: schedule, teams,
        // point table, live going left, then point table, teams, schedule going right.
        swipe(shown().getView(), 200, 100);
        assertTab(TeamFragment.class, R.id.navigation_teams);
        swipe(shown().getView(), 200, 100);
        assertTab(PointTableFragment.class, R.id.navigation_champions);
        swipe(shown().getView(), 200, 100);
        assertTab(LiveFragment.class, R.id.navigation_live);
        select(R.id.navigation_champions);
        swipe(shown().getView(), 100, 200);
        assertTab(TeamFragment.class, R.id.navigation_teams);
        swipe(shown().getView(), 100, 200);
        assertTab(ScheduleFragment.class, R.id.navigation_schedule);
        Fragment schedule = shown();
        swipe(schedule.getView(), 100, 200);
        swipe(schedule.getView(), 150, 150);
        assertSame(schedule, shown());
    }

    @Test
    public void completedFixturesShowInTheTimetable() {
        DatabaseHandler db = new DatabaseHandler(activity);
        List<BeanSchedule> fixtures = db.displayTimetable();
        fixtures.get(0).setCompleted("1");
        fixtures.get(44).setCompleted("1");
        // Only the two changed beans are passed. The loop then checks every row and names the id
        // in any failure message.
        db.updateTimetable(Arrays.asList(fixtures.get(0), fixtures.get(44)));
        for (BeanSchedule b : db.displayTimetable()) {
            boolean done = b.getScheduleid().equals("1") || b.getScheduleid().equals("45");
            assertEquals(b.getScheduleid(), done ? "1" : "0", b.getCompleted());
        }
    }

    @Test
    public void updateStopsAtAValueThatIsNoNumberKeepingEarlierRows() {
        DatabaseHandler db = new DatabaseHandler(activity);
        List<BeanSchedule> fixtures = db.displayTimetable();
        fixtures.get(1).setCompleted("1");
        fixtures.get(2).setCompleted("yes");
        // Rows are written in order: "1" for the second fixture is stored, then "yes" fails to
        // parse and the exception escapes updateTimetable.
        assertThrows(NumberFormatException.class,
                () -> db.updateTimetable(Arrays.asList(fixtures.get(1), fixtures.get(2))));
        // The earlier write stays and the bad row is still "0", so the update is not undone as a
        // whole.
        List<BeanSchedule> after = db.displayTimetable();
        assertEquals("1", after.get(1).getCompleted());
        assertEquals("0", after.get(2).getCompleted());
    }
}
