/*
 * Turns a JSON array of server objects into ServerEntry items appended to the activity's
 * vipServerList, then has A100 display that list. Flag and config addresses are built by prefixing
 * the activity's getFlag() and getVpn() values to each object's relative paths.
 */
package app.ui.listeners;

import android.view.View;

import com.android.volley.Response;
import com.dev.vpn8888.activity.A100;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ServerEntry;

public class PrefixedVipServerListCallback implements Response.Listener<JSONArray> {
    public final A100 activity;
    public PrefixedVipServerListCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray resp) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.serverRecycler.setVisibility(View.VISIBLE);
        // An element that is not an object, or that lacks any of the five keys, is printed and
        // skipped while the rest still load; vipServerList is not cleared first.
        for (int i = 0; i < resp.length(); i++) {
            try {
                JSONObject jsonObject = resp.getJSONObject(i);
                final ServerEntry vipServerEntry = new ServerEntry();
                vipServerEntry.country = jsonObject.getString("sc");
                // Plain concatenation with no separator added: a getFlag() of "base/" and an sf of
                // "de.svg" give "base/de.svg".
                vipServerEntry.flagUrl = activity.getFlag() + jsonObject.getString("sf");
                vipServerEntry.configUrl = activity.getVpn() + jsonObject.getString("so");
                vipServerEntry.vpnUsername = jsonObject.getString("son");
                vipServerEntry.vpnPassword = jsonObject.getString("sop");

                activity.vipServerList.add(vipServerEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        A100.showVipServerList(activity, activity.vipServerList);
    }
}
