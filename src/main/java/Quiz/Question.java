/*
 * Holds one quiz question with its four answers, explanation, level and the sentence of the
 * correct answer, as built by ReadDoc.
 */
package Quiz;

public class Question {

  private String frage;
  private String erklär;
  private Answer[] antworten;
  private String ergebnis;
  private int level;

  public Question(String frage, Answer[] a, String erklär, int richtig, int level) {
  	antworten = a;
  	this.erklär = erklär;
  	this.frage = frage;
  	// richtig is a 0-based index (0 to 3 for answers A to D). The correct answer's sentence is
  	// kept as the result and also handed to that answer's setWert.
  	ergebnis = a[richtig].getSatz();
  	this.level = level;
  	antworten[richtig].setWert(ergebnis);
  }

  String getErg() {
  	return ergebnis;
  }

  String getFrage(){
    return frage;
  }

  String getErkl() {
  	return erklär;
  }
  
  int getLevel() {
    return level;	
  }

  Answer[] getAntwort() {
	return antworten;
  }
  
  /**
   * Starts at -1 so that any length, even 0, replaces it; reads exactly four answers.
   */
  int längsteAntwort() {
	int result = -1; 
	for (int i=0; i<4; i++) {
		int l = antworten[i].getLänge();
		if (l>result)
		  result = l; 
    }	  
	return result; 
  }

  
  public String toString() {
  	return frage;
  }

}
