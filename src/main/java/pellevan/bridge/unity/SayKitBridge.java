/*
 * Exposes static entry points for ads, analytics, localization, consent, remote configuration and
 * device info, all on one final class with a private constructor and a shared INSTANCE. Every
 * method ignores its arguments and keeps no state. Each one either returns nothing or returns a
 * constant: true, false, 0, 0.0f or an empty string. The only exception is getSystemLanguage,
 * which reads the JVM default locale. Because nothing is stored, the order of calls never changes
 * a result: initialization reports done, rewarded ads report available, and every show or request
 * call reports false.
 */
package pellevan.bridge.unity;

import java.util.Locale;

public final class SayKitBridge {

    /**
     * Shared instance of the class. Every method here is static, so callers can reach them through
     * the class name without this field.
     */
    public static final SayKitBridge INSTANCE = new SayKitBridge();
    /**
     * Private, so no code outside this class can create an object besides INSTANCE.
     */
    private SayKitBridge() {
    }

    public static final void resetState() {

    }

    public static final void initIfNeeded(String gameId, String appKey) {
    }

    /**
     * Returns true even if initIfNeeded was never called. At the same time getInitStateNumber
     * reports 0 and getInitStateProgress reports 0.0f, so a caller reading all three sees
     * "initialized" alongside zero state and zero progress.
     */
    public static final boolean isInitialized() {
        return true;
    }

    public static final int getInitStateNumber() {
        return 0;
    }

    public static final float getInitStateProgress() {
        return 0.0f;
    }

    /**
     * Interstitial availability is false for any placement and level, and the show calls below
     * also return false. A caller that checks availability before showing therefore skips the
     * show.
     */
    public static final boolean isInterstitialAvailable(String placement, int level) {
        return false;
    }

    public static final boolean showInterstitial(String placement, int level) {
        return false;
    }

    public static final boolean showInterstitialWithPopup(String placement, int level) {
        return false;
    }

    /**
     * Reports true for any placement, including null, since the argument is never read.
     * showRewarded still returns false, so a caller that checks and then shows sees the ad as
     * available but not shown.
     */
    public static final boolean isRewardedAvailable(String placement) {
        return true;
    }

    public static final boolean isRewardedPlacementAvailable(String placement) {
        return true;
    }

    public static final boolean isInterstitialWithCustomPopup(String placement) {
        return false;
    }

    public static final boolean showRewarded(String placement) {
        return false;
    }

    public static final void showSayCatalogue(String placement, String type) {
    }

    public static final void showBanner() {
    }

    public static final void hideBanner() {
    }

    public static final void disablePremium() {
    }

    public static final void enablePremium() {
    }

    /**
     * Always false. enablePremium and disablePremium keep no flag, so this result is the same
     * before and after either call.
     */
    public static final boolean isPremium() {
        return false;
    }

    public static final void openUrl(String url) {
    }

    public static final void overrideTrackLevel(int level) {
    }

    /**
     * Version getters return "" for names and 0 for codes. Text built from them, such as "v" +
     * name + " (" + code + ")", comes out as "v (0)".
     */
    public static final String getAppVersionFullName() {
        return "";
    }

    public static final String getAppVersionOriginalName() {
        return "";
    }

    public static final int getAppVersionCode() {
        return 0;
    }

    public static final String getSdkVersionName() {
        return "";
    }

    public static final int getSdkVersionCode() {
        return 0;
    }

    public static final void setUserId(String id) {
    }

    public static final void setDebugMode(boolean value) {
    }

    public static final void showMediationDebugger() {
    }

    public static final void disableLogs() {
    }

    public static final void requestConfigMigration(String name) {
    }

    /**
     * Returns an empty string for any key and any of the five substitution values, null included.
     * hasLocalizedMessage is false for every key, so the two calls agree that no message exists.
     */
    public static final String getLocalizedString(String key, String val0, String val1, String val2, String val3, String val4) {
        return "";
    }

    public static final String getLocalizedTuple(String key, String val0, String val1, String val2, String val3, String val4) {
        return "";
    }

    public static final String getRuntimeInfo() {
        return "";
    }

    public static final String getRuntimeInfoLanguage() {
        return "";
    }

    public static final String getRuntimeInfoDeviceId() {
        return "";
    }

    public static final String getRuntimeInfoDeviceModel() {
        return "";
    }

    public static final String getRuntimeInfoDeviceOs() {
        return "";
    }

    public static final String getRuntimeInfoAppVersion() {
        return "";
    }

    public static final String getRuntimeInfoAdvertisingId() {
        return "";
    }

    public static final void logFirebaseEvent(String name, float value, String currency) {
    }

    public static final void setFirebaseUserProperty(String key, String value) {
    }

    public static final void logFacebookEvent(String name, float value, String currency) {
    }

    public static final boolean isFacebookSdkInitialized() {
        return false;
    }

    public static final void logCrashlytics(String message) {
    }

    public static final void logCrashlyticsException(String exception) {
    }

    /**
     * Overload that takes an extra message. Like the single-argument form, it discards its input.
     */
    public static final void logCrashlyticsException(String exception, String message) {
    }

    public static final void setCrashlyticsParam(String key, String value) {
    }

    public static final void checkInAppProduct(String productId) {
    }

    public static final void trackInAppOffer(String productId, String triggeredFrom) {
    }

    public static final void trackInterstitialOffer(String placement, String triggeredFrom) {
    }

    public static final void trackRewardedOffer(String placement, String triggeredFrom) {
    }

    public static final void trackSayCatalogueOffer(String triggeredFrom) {
    }

    public static final void flushEvents() {
    }

    public static final void trackHardIncome(int sessionId, int level, String placement, String segment) {
    }

    public static final void trackSoftIncome(int sessionId, int level, String placement, String segment) {
    }

    public static final void trackHardOutcome(int sessionId, int level, String item, String segment) {
    }

    public static final void trackSoftOutcome(int sessionId, int level, String item, String segment) {
    }

    public static final void trackLevelCompleted(int themeId, int levelId, int levelMode, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelFailed(int themeId, int levelId, int levelMode, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelStarted(int themeId, int levelId, int levelMode, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelStageCompleted(int themeId, int levelId, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelStageFailed(int themeId, int levelId, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelStageStarted(int themeId, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelExtraCompleted(int themeId, int levelId, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelExtraFailed(int themeId, int levelId, String tag0, String tag1, String segment) {
    }

    public static final void trackLevelExtraStarted(int themeId, String tag0, String tag1, String segment) {
    }

    public static final void trackItem(String itemGroup, int level, int type, String segment) {
    }

    public static final void trackItemLoss(String itemGroup, int level, int type, String segment) {
    }

    public static final void trackScreen(String section) {
    }

    public static final void trackClick(String section, String area) {
    }

    public static final void trackEvent(String eventGroup, int type, int level, int group, int index, String name1, String name2, String segment) {
    }

    public static final void trackChunkStarted(String section, int level, String name) {
    }

    public static final void trackChunkCompleted(String section) {
    }

    public static final void trackChunkFailed(String section) {
    }

    public static final void trackTutorialStep(String step, String segment) {
    }

    public static final void trackTutorialCompleted() {
    }

    public static final void trackApplicationLoaded() {
    }

    public static final void trackAvailableMemory() {
    }

    public static final void changeLanguage(int language) {
    }

    public static final int getCurrentLanguage() {
        return 0;
    }

    public static final void overrideSystemLanguage(int language) {
    }

    /**
     * Only method here that reads outside state. It returns the language code of the JVM default
     * Locale, e.g. "en" for en_US. The result does not depend on changeLanguage,
     * overrideSystemLanguage or getCurrentLanguage, which stays 0.
     */
    public static final String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static final void grantGdprConsent() {
    }

    public static final void revokeGdprConsent() {
    }

    /**
     * Stays false even after grantGdprConsent, since no consent state is kept. isGdprApplicable is
     * likewise false.
     */
    public static final boolean getGdprStatus() {
        return false;
    }

    public static final boolean isGdprApplicable() {
        return false;
    }

    /**
     * Returns an empty string for any path.
     */
    public static final String openSupportPage(String path) {
        return "";
    }

    public static final void logAdEvent(String logKey, String networkName, String adUnit, String params) {
    }

    public static final void requestNotificationToken() {
    }

    public static final String getNotificationToken() {
        return "";
    }

    public static final String getPrivacyPolicyLink() {
        return "";
    }

    /**
     * Reports false, and getRequestConfigTimestamp stays 0, so the config never appears to have
     * been fetched.
     */
    public static final boolean requestRemoteConfigUpdate() {
        return false;
    }

    public static final int getRequestConfigTimestamp() {
        return 0;
    }

    public static final boolean hasLocalizedMessage(String key) {
        return false;
    }

    public static final boolean getRateAppStatus() {
        return false;
    }

    public static final boolean showRateAppPopup() {
        return false;
    }

    public static final boolean showCustomRateAppPopup(int layout) {
        return false;
    }

    public static final int getBackgroundBannerSize() {
        return 0;
    }

    /**
     * Both memory getters return 0. A caller computing free * 100 / total in int arithmetic would
     * get an ArithmeticException from the division by zero.
     */
    public static final int getFreeMemory() {
        return 0;
    }

    public static final int getTotalMemory() {
        return 0;
    }

    public static final String getThermalState() {
        return "";
    }

    /**
     * Returns 0 whatever the subscription state, so a comparison against a current epoch-seconds
     * value treats the subscription as already expired.
     */
    public static final int getSubscriptionExpirationTimestamp() {
        return 0;
    }

    public static final void openGooglePlaySubscriptionCenter(String packageName) {
    }

    /**
     * Discards the message; nothing is written or kept.
     */
    public static final void logMessage(String message) {
    }

}
