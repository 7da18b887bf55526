/*
 * Uses exactly the same rows and binding as ServerListAdapter. Because choose is overridden, a
 * tapped row index goes to onVipServerChosen instead of onServerChosen.
 */
package adapters;

import com.dev.vpn8888.activity.A100;

import java.util.List;

import callbacks.VipServerChosenListener;
import model.ServerEntry;

/**
 * The server list's rows for VIP servers. A tap on row n calls onVipServerChosen(n).
 */
public class VipServerListAdapter extends ServerListAdapter {
    public VipServerListAdapter(List<ServerEntry> servers, A100 activity) {
        super(servers, activity);
    }

    @Override
    public void choose(int position) {
        VipServerChosenListener listener = activity;
        listener.onVipServerChosen(position);
    }
}
