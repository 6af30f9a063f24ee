/*
 * Reads the app's SQLite database "wc19.db" through SQLiteAssetHelper, which provides it from the
 * app's assets on first open. Each display method runs one query, copies every cursor row into a
 * new bean, closes the cursor and returns a fresh list. The adapters display these lists.
 * updateTimetable writes each fixture's completed flag back.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteAssetHelper {


    public DatabaseHandler(Context context) {
        // Version 1 with the default cursor factory; raising the version changes how
        // SQLiteAssetHelper treats the existing copy.
        super(context, "wc19.db", null, 1);
    }

    /**
     * Columns are read by position from select *, so this depends on the table's column order: 0
     * id, 1 completed, 3 date, 4 and 6 team names, 8 stadium, 9 city and 10 day/night flag. The
     * team image fields are not filled.
     */
    public List<BeanSchedule> displayTimetable() {
        List<BeanSchedule> schedule = new ArrayList<>();

        String selectQuery = "select * from "+ "timetable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // For an empty table moveToFirst returns false, the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                BeanSchedule bs = new BeanSchedule();
                bs.setScheduleid(String.valueOf(cursor.getInt(0)));
                bs.setCompleted(String.valueOf(cursor.getInt(1)));
                bs.setDate(cursor.getString(3));
                bs.setTeam1name(cursor.getString(4));
                bs.setTeam2name(cursor.getString(6));
                bs.setStadiumname(cursor.getString(8));
                bs.setCityname(cursor.getString(9));
                // A value of 0 becomes "morning", and any other value, such as 1, becomes
                // "Day-Night match".
                if(cursor.getInt(10)==0)
                    bs.setDaynight("morning");
                else
                    bs.setDaynight("Day-Night match");
                schedule.add(bs);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return schedule;
    }

    /**
     * Column 0 is the team id and column 1 is the name. That name is the key CustomAdapterTeam
     * uses to find a flag.
     */
    public List<BeanTeam> displayTeam() {
        List<BeanTeam> teams = new ArrayList<>();
        String selectQuery = "select * from "+ "team";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BeanTeam t = new BeanTeam();
                t.setTeamid(String.valueOf(cursor.getInt(0)));
                t.setTeamname(cursor.getString(1));
                teams.add(t);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return teams;
    }

    /**
     * For each bean, parses completed and scheduleid as integers, which throws
     * NumberFormatException on non-numeric text, and runs one UPDATE per bean. Only the parsed int
     * values go into the statement. An empty list runs nothing.
     */
    public void updateTimetable(List<BeanSchedule> bs)
    {

        for(BeanSchedule b:bs) {
            int completed = Integer.parseInt(b.getCompleted());
            int scheduleid = Integer.parseInt(b.getScheduleid());

            String query = "update schedule set completed = " + completed + " where scheduleid = " + scheduleid;
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL(query);
        }
    }

    public List<BeanPointTable> displayPointTable() {
        List<BeanPointTable> pointTable = new ArrayList<>();
        // The inner join leaves out point-table rows whose teamid has no matching team. Columns
        // come back in select order: name, win, lose and points.
        String selectQuery = "select team.teamname, PointTable.win,PointTable.lose,PointTable.points from PointTable inner join team on team.teamid = PointTable.teamid";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // header row shown as the first entry of the list
        BeanPointTable p = new BeanPointTable();
        p.setTeamName("Team");
        p.setWin("Win");
        p.setLose("Lose");
        p.setPoints("Points");
        pointTable.add(p);
        // With no rows the list holds only the header entry, so the adapter still shows the column
        // titles.
        if (cursor.moveToFirst()) {
            do {
                BeanPointTable pt = new BeanPointTable();
                pt.setTeamName(cursor.getString(0));
                pt.setWin(String.valueOf(cursor.getInt(1)));
                pt.setLose(String.valueOf(cursor.getInt(2)));
                pt.setPoints(String.valueOf(cursor.getInt(3)));
                pointTable.add(pt);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pointTable;
    }

}
