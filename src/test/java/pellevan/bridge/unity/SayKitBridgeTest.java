/*
 * Pins the bridge's answers: after init it reports itself initialized with state 0 and progress 0,
 * and rewarded ads are available but not shown. Interstitials are unavailable for both a placement
 * name and null, and premium is still off after enablePremium.
 */
package pellevan.bridge.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class SayKitBridgeTest {

    @Test
    public void answersAreTheDocumentedOnes() {
        SayKitBridge.initIfNeeded("game-id", "app-key");
        assertTrue(SayKitBridge.isInitialized());
        assertEquals(0, SayKitBridge.getInitStateNumber());
        assertEquals(0.0f, SayKitBridge.getInitStateProgress(), 0.0f);
        for (String placement : new String[] {"level_end", null}) {
            assertTrue(SayKitBridge.isRewardedAvailable(placement));
            assertFalse(SayKitBridge.showRewarded(placement));
            assertFalse(SayKitBridge.isInterstitialAvailable(placement, 3));
        }
        SayKitBridge.enablePremium();
        assertFalse(SayKitBridge.isPremium());
    }

    @Test
    public void systemLanguageFollowsDefaultLocale() {
        // The default locale is shared by the whole process, so it is saved here and restored in
        // finally to keep other tests unaffected.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.FRENCH);
            assertEquals("fr", SayKitBridge.getSystemLanguage());
            Locale.setDefault(Locale.JAPANESE);
            assertEquals("ja", SayKitBridge.getSystemLanguage());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
