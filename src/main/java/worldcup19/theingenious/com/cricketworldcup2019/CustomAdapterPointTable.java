/*
 * Turns point-table entries into list rows. ArrayAdapter hands getView the entry for each
 * position, and getView copies its team name, wins, losses and points into the row's four text
 * views. The list from displayPointTable starts with an entry holding the column titles, so the
 * first row becomes the heading through this same path. Inflated rows are reused through a
 * ViewHolder kept in each view's tag.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class CustomAdapterPointTable extends ArrayAdapter<BeanPointTable> {

    private List<BeanPointTable> beanPointTables;
    Context context;
    HashMap<String,Integer> flags = new HashMap<>();

    public CustomAdapterPointTable(@NonNull Context context, List<BeanPointTable> beanPointTables) {
        // The list is handed to ArrayAdapter, which backs getItem and the row count; adding to it
        // later needs notifyDataSetChanged to show.
        super(context, R.layout.fragment_pointtable_listview, beanPointTables);
        this.beanPointTables = beanPointTables;
        this.context = context;

        flags.put("England", R.drawable.england);
        flags.put("Windies", R.drawable.windies);
        flags.put("New Zealand", R.drawable.newzealand);
        flags.put("Afghanistan", R.drawable.afghanistan);
        flags.put("South Africa", R.drawable.southafrica);
        flags.put("Bangladesh", R.drawable.bangladesh);
        flags.put("Australia", R.drawable.australia);
        flags.put("Pakistan", R.drawable.pakistan);
        flags.put("India", R.drawable.india);
        flags.put("Sri Lanka", R.drawable.srilanka);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder vh;
        BeanPointTable beanPointTable= getItem(position);
        // Views are looked up only when a row is first inflated. Because this branch is the only
        // place rows are made, every recycled row already carries a holder in its tag.
        if(convertView==null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pointtable_listview,parent, false);
            vh.team = convertView.findViewById(R.id.tvTeamName);
            vh.win = convertView.findViewById(R.id.tvWin);
            vh.lose = convertView.findViewById(R.id.tvLose);
            vh.points = convertView.findViewById(R.id.tvPoints);
            convertView.setTag(vh);
        }
        else
            vh = (ViewHolder) convertView.getTag();

        // All four values are strings, including wins and points converted from ints in
        // DatabaseHandler, so setText shows them as text. An int passed here would be read as a
        // resource id.
        vh.team.setText(beanPointTable.getTeamName());
        vh.win.setText(beanPointTable.getWin());
        vh.lose.setText(beanPointTable.getLose());
        vh.points.setText(beanPointTable.getPoints());
        return convertView;
    }

    /**
     * Caches the row's four text views so that rebinding a recycled row skips findViewById.
     */
    private static class ViewHolder {
        TextView team;
        TextView win;
        TextView lose;
        TextView points;

    }
}
