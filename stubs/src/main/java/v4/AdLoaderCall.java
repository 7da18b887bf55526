// Stand-in for the ad SDK's loader creation call: only the members this app calls.
package v4;

import android.content.Context;
import android.os.RemoteException;

import adinternal.AdapterFactory;

public class AdLoaderCall {
    public AdLoaderCall(ClientFactory factory, Context context, AdSizeInfo size, String unitId, AdapterFactory adapters) {
    }

    public Object run(Context context, boolean remote) throws RemoteException {
        return new AdLoader();
    }
}
