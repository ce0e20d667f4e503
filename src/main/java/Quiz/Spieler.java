/*
 * Holds one group's name, points and jokers (starting at 2), and orders groups so that higher
 * points come first.
 */
package Quiz;

public class Spieler implements Comparable<Spieler> {
  String name = null;
  int GrPunkte = 0,karte=0, joker = 2;

  public Spieler(String s) {
    name = s;
  }
  
  public int compareTo(Spieler sp) {
    // Example: this at 5 points and sp at 8 gives 3, so this sorts after sp.
    return sp.GrPunkte-GrPunkte;
  }
  
  public String toString() {
   return name+" "+GrPunkte+" "+joker; 
  }
}
