// Stand-in for the ads SDK's reward listener: told when the user earns a reward.
package adrequest;

public interface RewardListener {
    void onRewardGranted();
}
