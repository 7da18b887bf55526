// Stand-in for the ad SDK's reward item: only the members this app calls.
package adinternal;

import android.os.RemoteException;

public class RewardItem {
    public final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() throws RemoteException {
        return amount;
    }
}
