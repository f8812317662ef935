/*
 * Fills the exit screen's grid from a list of TvDevice entries, one cell per entry with its name
 * and an icon. Each icon is downloaded on its own thread and handed back to the main thread
 * through mainHandler. The ImageView's tag holds the address the cell is meant to show. A recycled
 * cell compares against that tag, which lets it ignore a download started for its previous entry.
 */
package app.splash.exit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.TvDevice;
import app.splash.exit.data.ExitDataFetcher;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import zenvitec.remoteforalltv.R;

/**
 * The exit screen's app grid. A cell shows the app's name and its icon, loaded off the main thread
 * from the image address kept in iconUrl; the placeholder stays when loading fails.
 */
public class ExitAppAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final ArrayList<TvDevice> apps;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExitAppAdapter(Context context, ArrayList<TvDevice> apps) {
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the view the grid hands back when it recycles one, so its icon tag may still name
        // an earlier entry's address.
        View cell = convertView != null ? convertView : inflater.inflate(R.layout.exit_app_item, parent, false);
        TvDevice app = apps.get(position);
        ((TextView) cell.findViewById(R.id.exit_name)).setText(app.name);
        final ImageView icon = cell.findViewById(R.id.exit_icon);
        // Addresses on the default catalogue host are moved to the configured base, so icons come
        // from the same server as the list itself.
        final String address = ExitDataFetcher.resolve(app.iconUrl);
        if (address.equals(icon.getTag())) {
            // This cell already shows, or is loading, this icon.
            return cell;
        }
        // The placeholder goes in before the tag changes, so a recycled cell never keeps showing
        // the previous entry's bitmap while the new one loads.
        icon.setImageResource(R.mipmap.ic_launcher);
        icon.setTag(address);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // There is no icon cache: every time a cell's tag changes, a new thread downloads
                // the image again. A failed connection or read drops into the catch below.
                try (InputStream in = new URL(address).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null for data that is not an image; then nothing is
                    // posted and the placeholder remains.
                    if (bitmap != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the main thread because the cell may have been
                                // rebound to another address while the download ran.
                                if (address.equals(icon.getTag())) {
                                    icon.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // The placeholder stays.
                }
            }
        }).start();
        return cell;
    }
}
