/*
 * Turns a JSON array of server objects into ServerEntry items appended to the activity's
 * serverList, then has A100 display that list. Flag and config addresses are built by prefixing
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

public class PrefixedServerListCallback implements Response.Listener<JSONArray> {
    public final A100 activity;
    public PrefixedServerListCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray resp) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.serverRecycler.setVisibility(View.VISIBLE);
        // An element that is not an object, or that lacks any of the five keys, is printed and
        // skipped while the rest still load; serverList is not cleared first.
        for (int i = 0; i < resp.length(); i++) {
            try {
                JSONObject jsonObject = resp.getJSONObject(i);
                final ServerEntry serverEntry = new ServerEntry();
                serverEntry.country = jsonObject.getString("sc");
                // Plain concatenation with no separator added: a getFlag() of "base/" and an sf of
                // "de.svg" give "base/de.svg".
                serverEntry.flagUrl = activity.getFlag() + jsonObject.getString("sf");
                serverEntry.configUrl = activity.getVpn() + jsonObject.getString("so");
                serverEntry.vpnUsername = jsonObject.getString("son");
                serverEntry.vpnPassword = jsonObject.getString("sop");

                activity.serverList.add(serverEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        A100.showServerList(activity, activity.serverList);
    }
}
