/*
 * These JUnit 4 tests check LanriLix.of and isSpam. Each assertion builds a new checker from the
 * shared term table and its 0.6 threshold. The texts are chosen to land just above or just below
 * that threshold.
 */
package lanriLix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LanriLixTest {
    /**
     * Each call builds a new map and checker, so no assertion reuses another's instance.
     */
    private static LanriLix checker(){
        Map<String,Double> weights = new HashMap<String,Double>();
        weights.put("viagra",1.0);
        weights.put("Free Money",1.0);
        weights.put("cheap",0.5);
        return LanriLix.of(weights,0.6);
    }

    @Test
    public void buildsACheckerThatTellsSpam(){
        assertTrue(checker().isSpam("cheap viagra"));
        assertFalse(checker().isSpam("hello there"));
    }

    @Test
    public void caseAndPunctuationAreIgnored(){
        assertTrue(checker().isSpam("VIAGRA, Viagra!!"));
        assertTrue(checker().isSpam("Free... MONEY viagra"));
    }

    @Test
    public void aPhraseIsOneTermAndItsWordsAreNotCountedAgain(){
        // Counted again, "free" and "money" would make 1/3, below the threshold.
        assertTrue(checker().isSpam("free money"));
        assertTrue(checker().isSpam("Free money!"));
        // One phrase among two terms gives half, which falls below 0.6.
        assertFalse(checker().isSpam("free money, hello"));
        // A phrase inside a longer word is no match; each occurrence of a phrase counts.
        assertFalse(checker().isSpam("carefree money viagra"));
        // Two phrases among three terms give about 0.67, which reaches 0.6.
        assertTrue(checker().isSpam("free money, free money, hello"));
    }

    @Test
    public void aOneWordTextIsATerm(){
        assertTrue(checker().isSpam("viagra"));
        assertTrue(checker().isSpam("VIAGRA!"));
        assertFalse(checker().isSpam("hello"));
    }

    @Test
    public void thresholdIsReachedAtEquality(){
        Map<String,Double> weights = new HashMap<String,Double>();
        weights.put("cheap",1.0);
        // One weighted word out of two gives exactly 0.5.
        assertTrue(LanriLix.of(weights,0.5).isSpam("cheap pills"));
    }

    @Test
    public void aTextWithNoLettersIsNeverSpam(){
        assertFalse(checker().isSpam("!!! 123"));
        // Even an empty table with a negative threshold yields not spam when the text has no
        // words.
        assertFalse(LanriLix.of(new HashMap<String,Double>(),-1.0).isSpam("!!!"));
    }
}
