/*
 * Binds each fixture to a list row showing both team names, two flag images, the date and the
 * day/night label. The flag for each side is found by looking up the team name in a map built in
 * the constructor. Picasso then loads that drawable into the row's image view. Rows are recycled
 * through a ViewHolder stored in the view's tag, so every bind must overwrite all six views.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class CustomAdapterSchedule extends ArrayAdapter<BeanSchedule> {

    private List<BeanSchedule> beanSchedules;
    Context context;
    /**
     * Keys must match the database team names exactly, including spacing and case, such as "Sri
     * Lanka" or "Windies". A name that is spelled differently has no entry here.
     */
    HashMap<String,Integer> flags = new HashMap<>();

    public CustomAdapterSchedule(@NonNull Context context, List<BeanSchedule> beanSchedules) {
        super(context, R.layout.fragment_schedule_listview, beanSchedules);
        this.beanSchedules = beanSchedules;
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

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder vh;
        BeanSchedule beanSchedule= getItem(position);
        // A new row is inflated and its six views are found once. Recycled rows reuse the holder
        // from their tag.
        if(convertView==null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_schedule_listview,parent, false);
            vh.tvTeam1 = convertView.findViewById(R.id.tvTeam1);
            vh.tvTeam2 = convertView.findViewById(R.id.tvTeam2);
            vh.tvdate = convertView.findViewById(R.id.tvDate);
            vh.imgTeam2 = convertView.findViewById(R.id.imgTeam2);
            vh.imgTeam1 = convertView.findViewById(R.id.imgTeam1);
            vh.tvDayNight = convertView.findViewById(R.id.tvDayNight);
            convertView.setTag(vh);
        }
        else
          vh = (ViewHolder) convertView.getTag();

        vh.tvTeam1.setText(beanSchedule.getTeam1name());
        vh.tvTeam2.setText(beanSchedule.getTeam2name());
        // For example, team1name "India" gives R.drawable.india, which Picasso loads into
        // imgTeam1. The load is issued on every bind, so a recycled row is given the new fixture's
        // flags rather than keeping the old ones.
        Picasso.with(context).load(flags.get(beanSchedule.getTeam1name())).into(vh.imgTeam1);
        Picasso.with(context).load(flags.get(beanSchedule.getTeam2name())).into(vh.imgTeam2);
        // The date is shown as stored. The day/night text is already the label that
        // DatabaseHandler chose from the integer column.
        vh.tvdate.setText(beanSchedule.getDate());
        vh.tvDayNight.setText(beanSchedule.getDaynight());
        return convertView;
    }

    /**
     * Holds the row's views so a recycled row is rebound without new lookups.
     */
    private static class ViewHolder  {
        TextView tvTeam1;
        TextView tvTeam2;
        TextView tvdate;
        ImageView imgTeam1;
        ImageView imgTeam2;
        TextView tvDayNight;
    }
}
