/*
 * Labels each command-line argument as spam or not, using a LanriLix checker built from three
 * weighted terms and a 0.6 threshold.
 */
import java.util.HashMap;
import java.util.Map;

import lanriLix.LanriLix;

public class Example {
    public static void main(String[] args){
        Map<String,Double> weights = new HashMap<String,Double>();
        weights.put("viagra",1.0);
        weights.put("Free Money",1.0);
        weights.put("winner",0.8);
        LanriLix checker = LanriLix.of(weights,0.6);
        for(String text: args){
            System.out.println((checker.isSpam(text) ? "spam: " : "not spam: ") + text);
        }
    }
}
