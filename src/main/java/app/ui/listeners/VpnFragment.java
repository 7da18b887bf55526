/*
 * Drives the main VPN screen: it keeps the chosen server and a connected flag, turns switch taps
 * and server picks into connect or disconnect calls, and redraws the screen from "connectionState"
 * broadcasts. A connect checks for a network, gets VPN permission through VpnService.prepare and
 * J(), then loadConfig downloads the server's config and hands it off. T() and S() add and remove
 * the broadcast receiver in the b1.a_2 maps, and W() saves the server through adsHelper. The
 * CONNECTED state also runs a one-time interstitial or rate-dialog step keyed on shared
 * preferences.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dev.vpn8888.R;
import com.dev.vpn8888.ads.B200;

import de.blinkt.openvpn.core.OpenVPNService;

import admob.AdManager;
import databinding.FragmentMainBinding;
import image.ImageGlideContext;
import image.ImageLoaderHolder;
import image.ImageRequestBuilder;
import image.ImageTransitionOptions;
import callbacks.ServerSelectListener;
import model.ServerEntry;
import utils.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class VpnFragment extends androidx.fragment.app.o_2 implements ServerSelectListener {

    public NetworkUtils connectionChecker;

    public FragmentMainBinding binding;
    /**
     * Static, so every instance shares it. Any touch on the switch sets it, and the first
     * check-change or click handler that acts clears it. A setChecked call from updateState comes
     * with no touch, so it neither starts nor stops the VPN.
     */
    public static Boolean clickArmed = Boolean.FALSE;

    @Override
    public void onServerSelected(ServerEntry selectedServer) {
        this.selectedServer = selectedServer;
        if (connected) {
            disconnectVpn();
        }
        startConnection();
    }

    /**
     * Filled from adsHelper.getServerInfo() in M() and again in T() if still null; W() writes it
     * back, and loadConfig and the CONNECTED state read it.
     */
    public ServerEntry selectedServer;
    public B200 adsHelper;
    /**
     * Goes true as soon as loadConfig hands off the config, before any CONNECTED broadcast, and
     * false on DISCONNECTED or a successful disconnectVpn; startConnection uses it to pick connect
     * or disconnect.
     */
    public boolean connected = false;
    public AnimationDrawable connectAnimation;


    /**
     * Registered in T() for the "connectionState" action. The state and duration extras are
     * handled in separate try blocks, so a failure in one still lets the other update the screen.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override


        public void onReceive(Context context, Intent intent) {

            try {
                String status = intent.getStringExtra("state");
                updateState(status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                // A missing duration extra shows as empty text.
                if (duration == null) duration = "";
                binding.durationText.setText(duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * In-memory copy of COUNTS in the "adsCheck" preferences; loadOpenCount refreshes it, and the
     * CONNECTED branch increments, stores and resets it.
     */
    public int openCount;


    public VpnFragment() {
        new OpenVPNService();
    }


    public void setStatusText(String s) {
        if (s.equals("connect")) {

        } else if (s.equals("connecting")) {

        } else if (s.equals("connected")) {

        }
    }




    @Override
    public void J(final int requestCode, int resultCode, Intent data) {
        super.J(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            loadConfig();
        } else {
            startConnection();
            Toast.makeText(o(), "Permission Deny !! Please allow this step !!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMainBinding) androidx.databinding.d_2.a(null,
                inflater.inflate(R.layout.fragment_main, container, false),
                R.layout.fragment_main);

        View v = binding.C;
        adsHelper = new B200(o());
        selectedServer = adsHelper.getServerInfo();
        connectionChecker = new NetworkUtils();
        // Loading here makes the CONNECTED branch count up from the stored value rather than from
        // zero.
        openCount = loadOpenCount();
        return v;
    }


    @Override
    public void S() {
        // Unregisters the state receiver from the local broadcast manager
        b1.a_2 broadcastManager = b1.a_2.a(k());
        BroadcastReceiver receiver = this.stateReceiver;
        // Every edit runs under the lock on map b, the same lock T() takes when adding, so a
        // registration cannot interleave with this removal.
        synchronized (broadcastManager.b) {
            // Removing the receiver's key from b drops all its records at once; null means it was
            // never registered, and then nothing else changes.
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    b1.a_2.c_2 record = records.get(i);
                    // Each removed record gets d set to true, both here and where it is found
                    // again in the per-action lists.
                    record.d = true;
                    for (int actionIndex = 0; actionIndex < record.a.countActions(); actionIndex++) {
                        String action = record.a.getAction(actionIndex);
                        // Map c lists records by action. For each action in the record's filter,
                        // entries for this receiver are removed, walking backwards so removals do
                        // not shift indexes still to visit.
                        ArrayList<b1.a_2.c_2> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            for (int recordIndex = actionRecords.size() - 1; recordIndex >= 0; recordIndex--) {
                                b1.a_2.c_2 actionRecord = actionRecords.get(recordIndex);
                                if (actionRecord.b == receiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(recordIndex);
                                }
                            }
                            // An action left with no records is dropped from c, so c keeps no
                            // empty lists.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        P = true;
    }


    @Override
    public void T() {
        // Registers the state receiver with the local broadcast manager
        b1.a_2 broadcastManager = b1.a_2.a(k());
        BroadcastReceiver receiver = this.stateReceiver;
        // Only the "connectionState" action is listened for, the one whose state and duration
        // extras stateReceiver reads.
        IntentFilter filter = new IntentFilter("connectionState");
        synchronized (broadcastManager.b) {
            b1.a_2.c_2 record = new b1.a_2.c_2(filter, receiver);
            // The receiver's list in b is created with room for one on first registration; running
            // T() again without S() adds a second record rather than replacing the first.
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            records.add(record);
            // The same record object is appended under each of the filter's actions in c, where
            // S() later finds it by comparing its receiver field b.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<b1.a_2.c_2> actionRecords = broadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }

        // Fallback to ensure server info is loaded
        if (selectedServer == null) {
            selectedServer = adsHelper.getServerInfo();
        }
        P = true;
    }


    @Override
    public void W() {
        if (selectedServer != null) {
            adsHelper.editor.putString("s_c", selectedServer.country);
            adsHelper.editor.putString("s_f", selectedServer.flagUrl);
            adsHelper.editor.putString("s_o", selectedServer.configUrl);
            adsHelper.editor.putString("s_o_n", selectedServer.vpnUsername);
            adsHelper.editor.putString("s_o_p", selectedServer.vpnPassword);
            adsHelper.editor.putBoolean("dataKey", false);
            adsHelper.editor.commit();
        }
        P = true;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    public void X(View view, Bundle savedInstanceState) {

        // The animation is started now and stopped only when CONNECTED arrives.
        connectAnimation = (AnimationDrawable) B().getDrawable(R.drawable.animation);
        binding.animationImage.setBackgroundDrawable(connectAnimation);
        connectAnimation.start();
        // OpenVPNService.S holds the last state name, so a freshly built view matches a tunnel
        // that is already up or down. A null value changes nothing, and the empty value
        // DISCONNECTED leaves matches no case.
        updateState(OpenVPNService.S);
        File cacheDir = k().getCacheDir();
        // Starts the background thread that writes the VPN log into the cache directory, after
        // the one a previous view started has written what it holds and quit
        if (de.blinkt.openvpn.core.g_2.i != null) de.blinkt.openvpn.core.g_2.i.quitSafely();
        de.blinkt.openvpn.core.g_2.i = new HandlerThread("LogFileWriter", 1);
        de.blinkt.openvpn.core.g_2.i.start();
        // The handler is bound to the new thread's looper, so message 102 carrying the cache
        // directory is handled on that thread, not the UI thread.
        de.blinkt.openvpn.core.g_2.q = new x8.f_2(de.blinkt.openvpn.core.g_2.i.getLooper());
        Message message = de.blinkt.openvpn.core.g_2.q.obtainMessage(102, cacheDir);
        de.blinkt.openvpn.core.g_2.q.sendMessage(message);


        binding.connectSwitch.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the touch still reaches the switch and toggles it; the flag
                // only marks the next change as coming from the user.
                clickArmed = Boolean.TRUE;
                return false;
            }
        });

        // This listener and the click listener below each act only while clickArmed is set and
        // each clears it, so one tap acts once, in whichever handler runs first.
        binding.connectSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (clickArmed) {
                clickArmed = Boolean.FALSE;
                if (isChecked) {
                    // Checked while connected means a reconnect: disconnect first, then
                    // startConnection connects only if disconnectVpn set connected back to false.
                    if (connected) {
                        disconnectVpn();
                    }
                    startConnection();
                } else {
                    disconnectVpn();
                }
            }
        });
        binding.connectSwitch.setOnClickListener(v -> {
            if (clickArmed) {
                clickArmed = Boolean.FALSE;
                if (binding.connectSwitch.isChecked()) {
                    if (connected) {
                        disconnectVpn();
                    }
                    startConnection();
                } else {
                    disconnectVpn();
                }
            }
        });


    }


    /**
     * Downloads the selected server's config over HTTP. On a 200 response it passes the text with
     * the country and credentials to v8.a_2.a, marks connected and sets countKey. Any other
     * response code just closes the connection. An IOException or RemoteException is printed and
     * leaves connected as it was.
     */
    public final void loadConfig() {
        try {

            URL url = new URL(selectedServer.configUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();


            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                String line;
                // readLine drops each line terminator, so a newline is added back: lines "a" and
                // "b" become "a\nb\n".
                String config = "";
                while ((line = br.readLine()) != null) {
                    config = config + line + "\n";
                }
                br.close();
                v8.a_2.a(o(), config, selectedServer.country, selectedServer.vpnUsername, selectedServer.vpnPassword);
                // From here a second tap sends startConnection to disconnectVpn, even though no
                // CONNECTED broadcast has come yet.
                connected = true;
                binding.statusText.setText("Connecting.");

                    SharedPreferences.Editor editor = k().getSharedPreferences("counter", Context.MODE_PRIVATE)
                            .edit();
                    // countKey marks a fresh hand-off; the CONNECTED case reads it and clears it,
                    // so its ad and rate step runs once per loadConfig.
                    editor.putBoolean("countKey", true);
                    editor.apply();

            }
            conn.disconnect();
        } catch (IOException | RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works as a toggle. When connected it only disconnects; otherwise, with an active network, it
     * either asks for VPN permission or goes straight to loadConfig.
     */
    public final void startConnection(){
        if (!connected) {
            Context context = o();
            // getActiveNetworkInfo can return null, which is treated as being offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                // VpnService.prepare returns null once the app holds VPN permission, and otherwise
                // an intent for the consent screen, whose result returns through J() with request
                // code 1.
                Intent intent = VpnService.prepare(o());
                if (intent != null) {

                    startActivityForResult(intent, 1);
                } else loadConfig();
                setStatusText("connecting");
            } else {
                Toast.makeText(o(), "You have no internet connection", Toast.LENGTH_SHORT).show();
            }
        } else
            disconnectVpn();

    }

    /**
     * Maps a state name to the screen. Names must match exactly, case included, and null or
     * unknown names change nothing.
     */
    public void updateState(String state) {

        if (state != null) {
            switch (state) {
                case "DISCONNECTED":
                    setStatusText("connect");
                    connected = false;
                    // Clearing S keeps a view built later from replaying this DISCONNECTED.
                    OpenVPNService.S ="";
                    binding.statusText.setText("Disconnected");
                    binding.connectSwitch.setChecked(false);
                    binding.animationImage.setVisibility(View.VISIBLE);
                    binding.flagImage.setVisibility(View.INVISIBLE);
                    binding.animationImage.setBackgroundDrawable(connectAnimation);
                    connectAnimation.start();
                    binding.animationImage.setImageResource(0);
                    binding.durationText.setVisibility(View.INVISIBLE);
                    break;
                case "CONNECTED":

                    connected = true;
                    setStatusText("connected");
                    binding.connectSwitch.setChecked(true);
                    binding.statusText.setText("Connected");
                    binding.animationImage.setBackgroundDrawable(connectAnimation);
                    connectAnimation.stop();
                    // Reads selectedServer.flagUrl, so a server must be selected by the time
                    // CONNECTED arrives; the flag image then takes the animation's place.
                    String imageURI = selectedServer.flagUrl;
                    binding.flagImage.setVisibility(View.VISIBLE);
                    binding.animationImage.setVisibility(View.INVISIBLE);
                    // The holder is created once and reused, while its request builder, typed for
                    // PictureDrawable results, is rebuilt on every CONNECTED.
                    if (ImageLoaderHolder.instance == null) {
                        ImageLoaderHolder.instance = new ImageLoaderHolder();
                    }
                    ImageLoaderHolder imageLoader = ImageLoaderHolder.instance;
                    ImageGlideContext requests = com.bumptech.glide.c_2.d(o());
                    imageLoader.requestBuilder = new ImageRequestBuilder<>(requests.n, requests, PictureDrawable.class, requests.o)
                            .Q(v2.k_2.b).J(new ImageTransitionOptions());
                    ImageLoaderHolder.instance.requestBuilder.K(Uri.parse(imageURI)).I(binding.flagImage);
                    binding.durationText.setVisibility(View.VISIBLE);

                    // When vipKey is true in the "vip" preferences, the switch is disabled and the
                    // lock text shown; otherwise the switch is enabled and the text hidden.
                    boolean vip = k().getSharedPreferences("vip",  Context.MODE_PRIVATE).getBoolean( "vipKey", false);
                if(vip){
                    binding.connectSwitch.setEnabled(false);
                    binding.vipLockText.setText("VIP SERVER SWITCH IS LOCKED");
                    binding.vipLockText.setVisibility(View.VISIBLE);
                } else {
                    binding.connectSwitch.setEnabled(true);
                    binding.vipLockText.setVisibility(View.INVISIBLE);
                }


                    // The AdManager object is not kept; the static interstitialAd is read straight
                    // after it is built.
                    new AdManager(o());
                    y4.a_2 interstitialAd = AdManager.interstitialAd;
                    SharedPreferences sharedAdsCheck = k().getSharedPreferences("adsCheck",  Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedAdsCheck.edit();
                    boolean counter = k().getSharedPreferences("counter",  Context.MODE_PRIVATE).getBoolean( "countKey", false);
                    // Runs only on the first CONNECTED after a loadConfig, which countKey is cleared
                    // for. If an interstitial is loaded it is shown. Otherwise the connection is
                    // counted, and the rate dialog shows on exactly the second one.
                    if (counter) {
                        k().getSharedPreferences("counter", Context.MODE_PRIVATE).edit().putBoolean("countKey", false).apply();
                        if (interstitialAd!= null){
                            interstitialAd.e(k());
                        } else {
                            // With a stored COUNTS of 1, openCount becomes 2, is saved and read
                            // back, and the rate dialog opens. From 0 it becomes 1 and the method
                            // returns early.
                            openCount ++;
                            SharedPreferences.Editor editor2 = k().getSharedPreferences("adsCheck", Context.MODE_PRIVATE).edit();
                            editor2.putInt("COUNTS" , openCount);
                            editor2.apply();
                            openCount = loadOpenCount();
                            if ( openCount != 2){
                                // This return leaves the whole method, not only the switch, and
                                // skips the reset below, which is how a count of 1 carries over to
                                // the next connection.
                                return;
                            }
                            final Dialog dialog = new Dialog(k());
                            final View v = (X == null ? b0(null) : X).inflate(R.layout.act_rate, null);
                            dialog.setContentView(v);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.AppTheme;

                            Button rateButton = v.findViewById(R.id.btn_rate);
                            ImageView closeIcon = v.findViewById(R.id.btn_cl);
                            rateButton.setOnClickListener(new RateClickListener(this, dialog));
                            // The close icon and a cancel event both just dismiss this dialog.
                            closeIcon.setOnClickListener(new DismissClickListener(this, dialog));
                            dialog.setOnCancelListener(new DismissCancelListener(this, dialog));
                            dialog.show();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        // Reached after an interstitial or after the rate dialog opens, this
                        // resets COUNTS to 0 with a synchronous commit, so counting starts over.
                        openCount = 0;
                        editor.putInt("COUNTS", openCount);
                        editor.commit();
                    }
                    break;
                case "WAIT":
                    binding.statusText.setText("Connecting..");
                    break;
                case "AUTH":
                    binding.statusText.setText("Connecting...");
                    break;
                case "RECONNECTING":
                    setStatusText("connecting");
                    binding.statusText.setText("Please change new location!");
                    break;
                case "NOConnection":
                    binding.statusText.setText("No network connection");
                    break;
            }
        }
    }

    /**
     * Stops the tunnel through the static v and u of x8.j_2. Any exception is printed and reported
     * as false, leaving connected unchanged; the callers here ignore the result.
     */
    public boolean disconnectVpn() {
        try {
            x8.j_2.v.b3();
            x8.j_2.u.destroy();
            setStatusText("connect");
            connected = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Reads COUNTS from the "adsCheck" preferences, defaulting to 0, then both stores it in
     * openCount and returns it.
     */
    public final int loadOpenCount() {

        SharedPreferences sharedPrefs = k().getSharedPreferences("adsCheck", Context.MODE_PRIVATE);
        openCount = sharedPrefs.getInt("COUNTS", 0);
        return openCount;

    }



}
