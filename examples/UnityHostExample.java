/*
 * Calls the bridge's static methods in turn, as host game scripts would, and prints each answer
 * next to the method's name.
 */
import pellevan.bridge.unity.SayKitBridge;

/**
 * Plays the part of the game's Unity scripts, which call the bridge's static methods by name.
 */
public class UnityHostExample {

    /**
     * Prints one result as "name: answer"; string concatenation turns a null answer into the text
     * null.
     */
    private static void print(String name, Object answer) {
        System.out.println(name + ": " + answer);
    }

    public static void main(String[] args) {
        SayKitBridge.initIfNeeded("game-id", "app-key");
        print("isInitialized", SayKitBridge.isInitialized());
        print("getInitStateNumber", SayKitBridge.getInitStateNumber());
        print("getInitStateProgress", SayKitBridge.getInitStateProgress());
        // Each ad query runs once with a real placement name and once with null, so the output
        // shows both cases.
        for (String placement : new String[] {"level_end", null}) {
            print("isInterstitialAvailable(" + placement + ")", SayKitBridge.isInterstitialAvailable(placement, 12));
            print("showInterstitial(" + placement + ")", SayKitBridge.showInterstitial(placement, 12));
            print("isRewardedAvailable(" + placement + ")", SayKitBridge.isRewardedAvailable(placement));
            print("showRewarded(" + placement + ")", SayKitBridge.showRewarded(placement));
        }
        SayKitBridge.enablePremium();
        print("isPremium", SayKitBridge.isPremium());
        print("getSystemLanguage", SayKitBridge.getSystemLanguage());
        // The quotes around the result make a blank answer visible in the output.
        print("getLocalizedString(\"\")", "\"" + SayKitBridge.getLocalizedString("", "3", "", "", "", "") + "\"");
        // These tracking calls return nothing, so the line printed after them only confirms that
        // they ran without throwing.
        SayKitBridge.trackLevelStarted(1, 12, 0, "classic", "daily", "default");
        SayKitBridge.trackLevelCompleted(1, 12, 0, "classic", "daily", "default");
        SayKitBridge.trackEvent("shop", 1, 12, 0, 2, "coins_pack", "opened", "default");
        System.out.println("level 12 and shop event tracked");
    }
}
