/*
 * Binds each team to a list row made of its name and its flag. The flag's drawable is found by
 * looking up the team name in a map built in the constructor, and Picasso loads it into the image
 * view. Rows are recycled through a ViewHolder kept in the view's tag.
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

public class CustomAdapterTeam extends ArrayAdapter<BeanTeam> {

    private List<BeanTeam> beanTeams;
    Context context;
    /**
     * Keys must equal the team names returned by displayTeam exactly, for example "New Zealand"
     * with its space.
     */
    HashMap<String,Integer> flags = new HashMap<>();

    public CustomAdapterTeam(@NonNull Context context, List<BeanTeam> beanTeams) {
        super(context, R.layout.fragment_team_listview, beanTeams);
        this.beanTeams = beanTeams;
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
        BeanTeam beanTeam= getItem(position);
        // Only a newly inflated row looks up its views; recycled rows take the holder from their
        // tag.
        if(convertView==null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_team_listview,parent, false);
            vh.team = convertView.findViewById(R.id.tvTeam);
            vh.img = convertView.findViewById(R.id.imgTeam);
            convertView.setTag(vh);
        }
        else
            vh = (ViewHolder) convertView.getTag();

        vh.team.setText(beanTeam.getTeamname());
        // The flag is loaded on every bind so a recycled row shows the current team's flag;
        // "Pakistan", for example, maps to R.drawable.pakistan.
        Picasso.with(context).load(flags.get(beanTeam.getTeamname())).into(vh.img);
        return convertView;
    }

    /**
     * Caches the name text view and the flag image view of one row.
     */
    private static class ViewHolder {
        TextView team;
        ImageView img;
    }
}
