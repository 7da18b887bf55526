// Stand-in for the ad SDK's ad loader: only the members this app calls.
package v4;

import android.os.RemoteException;

import adinternal.OpenAdLoadListener;

public class AdLoader {
    public OpenAdLoadListener listener;

    public void setListener(OpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void load(Object params) throws RemoteException {
        listener.answer();
    }
}
