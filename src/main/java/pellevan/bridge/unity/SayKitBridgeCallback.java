/*
 * Declares eight void notifications that an implementer receives as plain values: init progress,
 * ad closes and impressions, catalogue display, product checks, token and config updates.
 */
package pellevan.bridge.unity;

public interface SayKitBridgeCallback {
    void onInitStateChanged(int state, float progress);
    void onInterstitialClosed();
    void onRewardedClosed(boolean finished);
    void onSayCatalogueShown(String placement);
    void onAdShown(String adNetwork, String adType, String placementId, String revenueUsd);
    void onInAppProductChecked(String errorMessage);
    void onNotificationTokenReceived(String token);
    void onRemoteConfigUpdated(String id);
}
