// Stand-in for the ad SDK's reward listener: only the members this app calls.
package callbacks;

import rewards.RewardEvent;

public interface RewardListener {
    void onRewardEarned(RewardEvent event);
}
