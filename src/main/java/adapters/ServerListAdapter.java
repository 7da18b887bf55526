/*
 * Adapter that shows a list of ServerEntry rows in a RecyclerView. Each new holder inflates
 * item_server and looks up its flag and country views once. Each bind fills those views from the
 * entry at that position and sets a click that goes through choose to the A100 activity. The list
 * is kept by reference, so the count and every bind read the caller's current contents. A subclass
 * only has to override choose to send taps somewhere else.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.vpn8888.R;
import com.dev.vpn8888.activity.A100;

import java.util.List;

import callbacks.ServerChosenListener;
import model.ServerEntry;

/**
 * One row a server, with its flag and country. A tap on row n calls onServerChosen(n).
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerHolder> {
    /**
     * This is the caller's own list object, because the constructor assigns it without copying.
     * Any later change to it is seen on the next getItemCount or bind.
     */
    public final List<ServerEntry> servers;
    /**
     * The activity supplies the layout inflater and the Glide context, and it receives the taps.
     * Assigning it to a ServerChosenListener in choose compiles only because A100 implements that
     * interface.
     */
    public final A100 activity;

    public ServerListAdapter(List<ServerEntry> servers, A100 activity) {
        this.servers = servers;
        this.activity = activity;
    }

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new ServerHolder(activity.getLayoutInflater().inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerHolder holder, int position) {
        // The position must be below servers.size(), or List.get throws IndexOutOfBoundsException.
        ServerEntry server = servers.get(position);
        holder.countryText.setText(server.country);
        // The flag loads the way A100.loadFlagImage does, with the same placeholder.
        com.bumptech.glide.k_2 load = (com.bumptech.glide.k_2) com.bumptech.glide.c_2.a(activity).r.c(activity).p(server.flagUrl).c();
        ((com.bumptech.glide.k_2) load.p(R.drawable.image_load)).I(holder.flagImage);
        // The lambda captures the position at bind time, so a tap reports the index this row was
        // last bound with.
        holder.itemView.setOnClickListener(v -> choose(position));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    /**
     * This is the hook that subclasses override; the base version reports the row index to
     * onServerChosen.
     */
    public void choose(int position) {
        ServerChosenListener listener = activity;
        listener.onServerChosen(position);
    }

    /**
     * The holder keeps the two child views found at inflation, so binding does not search the row
     * again.
     */
    public static class ServerHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView countryText;

        public ServerHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.item_flag);
            countryText = itemView.findViewById(R.id.item_country);
        }
    }
}
