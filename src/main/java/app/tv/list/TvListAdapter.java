/*
 * Feeds a list view with the names in items. Each row shows a name and a tick when that name
 * equals the saved Tv_Name, ignoring case; with nothing saved, "Tv Name" is compared instead.
 * Callers fill items, since the constructor leaves it empty.
 */
package app.tv.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zenvitec.remoteforalltv.R;

public class TvListAdapter extends BaseAdapter {

    public static class ViewHolder {
        public ImageView tick;
        public TextView value;
    }

    public LayoutInflater inflater;
    public List<String> items;
    public SharedPreferences prefs;

    public TvListAdapter(Context context) {
        super();
        items = new ArrayList<>();
        inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The selection is read from the "My_Pref" file.
        prefs = context.getSharedPreferences("My_Pref", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position gives null here, so row names must be read from items.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v  = convertView;
        TvListAdapter.ViewHolder holder;
        // A new row is inflated and its two children are kept in a ViewHolder tag, so recycled
        // rows skip findViewById.
        if(convertView == null) {
            holder = new TvListAdapter.ViewHolder();
            v = inflater.inflate(R.layout.item, null);
            holder.value = v.findViewById(R.id.txtval);
            holder.tick = v.findViewById(R.id.imagetick);
            v.setTag(holder);
        } else {
            holder = (TvListAdapter.ViewHolder) v.getTag();
        }

        // Any exception while binding is swallowed, leaving a recycled row with the text and tick
        // it last showed.
        try {
            holder.value.setText(items.get(position));
            // Tick marks the TV currently saved as selected.
            if(prefs.getString("Tv_Name","Tv Name").equalsIgnoreCase(items.get(position))) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tick's space in the layout, unlike GONE.
                holder.tick.setVisibility(View.INVISIBLE);
            }
        } catch(Exception ex) { }

        return v;
    }
}
