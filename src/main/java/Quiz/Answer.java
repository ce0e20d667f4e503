/*
 * Holds one answer sentence, stripped of a trailing period and trimmed, together with its pixel
 * width from CD.getLänge and a value string that starts as "0" and is changed by setWert.
 */
package Quiz;

public class Answer {
    private String wert = "0";
    private String satz;
    private int länge = 0;

    public Answer(String satz) {
        CD.println("Answer: "+satz);
        int län = satz.length();
        // A period in the second-to-last position drops the last two characters, so "Ja. " becomes
        // "Ja"; a string shorter than two characters throws here.
        if (satz.charAt(län-2)=='.') {
            this.satz = satz.substring(0,län-2);
        } else if (satz.endsWith(".")) {
            this.satz = satz.substring(0,län-1);
        } else {
            this.satz = satz;
        }
        this.satz = this.satz.trim();
        länge = CD.getLänge(this.satz);
    }

    int getLänge() {
        return länge;
    }

    String getWert() {
        return wert;
    }

    void setWert(String wert) {
        this.wert = wert;
    }

    String getSatz() {
        return satz;
    }
}
