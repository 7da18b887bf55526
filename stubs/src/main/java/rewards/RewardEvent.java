// Stand-in for the ad SDK's reward event: only the members this app calls.
package rewards;

public class RewardEvent {
    public final Object rewardItem;

    public RewardEvent(Object rewardItem) {
        this.rewardItem = rewardItem;
    }
}
