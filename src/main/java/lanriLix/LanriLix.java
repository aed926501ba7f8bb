/*
 * Classifies text as spam by averaging configured per-term weights over the terms found in it. The
 * factory lowercases the weight keys into a sorted map. isSpam cleans the text, and getTerms takes
 * out the weighted phrases containing a space before splitting what remains into single words. The
 * summed weights divided by the term count are compared to the threshold.
 */
package lanriLix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class LanriLix {
    private final Map<String, Double> weights;
    private final Double threshold;

    /**
     * Keys that differ only in case collapse into one entry, and the later one in iteration order
     * wins.
     */
    public static LanriLix of(Map<String,Double> weights,Double threshold){
        Map<String,Double> w = new TreeMap<String,Double>();
        for(Map.Entry<String, Double> term: weights.entrySet()){
            w.put(term.getKey().toLowerCase(),term.getValue());
        }
        return new LanriLix(w,threshold);
    }
    private LanriLix(Map<String,Double> weights,Double threshold){
        this.weights = weights;
        this.threshold = threshold;
    }
    public Boolean isSpam(String textToCheck) {
        String cleanText = cleanText(textToCheck);
        List<String> termsInText = getTerms(cleanText);
        Integer numberOfTermsInText = termsInText.size();
        Double spamWeight = 0.0;
        for (String term : termsInText) {
            if (weights.containsKey(term)) {
                spamWeight+=weights.get(term);
            }
        }
        // Text with no terms gives 0.0/0, which is NaN, and NaN >= threshold is false, so it is
        // not spam. With weights {free: 2.0}, "free money" gives 2.0/2 = 1.0.
        Double spamRatio = spamWeight/numberOfTermsInText;

        if(spamRatio >= threshold){
            return true;
        }
        else{
            return false;
        }

    }

    private List<String> getTerms(String text) {
        // First we extract terms with space on it
        List<String> spamTermsWithSpace = weights.keySet().stream().filter(x->x.contains(" ") && text.matches(".*\\b" + x + "\\b.*")).collect(Collectors.toList());

        //Remove all terms with space
        String aux = text;
        for (String term : new ArrayList<String>(spamTermsWithSpace)) {
            // Removing matched phrases stops their words from also being counted singly. The term
            // is used as a regex, and each occurrence after the first is counted again.
            String[] pieces = aux.split("\\b" + term + "\\b", -1);
            for (int i = 2; i < pieces.length; i++) {
                spamTermsWithSpace.add(term);
            }
            aux = String.join("", pieces);
        }
        //Now split it all


        if(!aux.trim().isEmpty()) {
            // Removing phrases can leave double spaces, so the text is cleaned again before it is
            // split on single spaces.
            spamTermsWithSpace.addAll(Arrays.asList(cleanText(aux).trim().split(" ")));
        }
        return spamTermsWithSpace;

    }
    private String cleanText(String input){
        // Letters, spaces and apostrophes are kept and every other run becomes one space, so a
        // single leading or trailing space can remain.
        String result = input.toLowerCase()
                .replaceAll("[^a-z A-Z']+", " ").replaceAll("[ ]{2,}"," ");
        return result;
    }
}
