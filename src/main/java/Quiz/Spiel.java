/*
 * Static game state shared by the screens: the registered players (at most four, with 1-based
 * indices), the current player and the round. init() must run before players are added.
 */
package Quiz;

public class Spiel {
  private static int anzSpieler = 0;
  static int aktSpieler;
  static int runde;
  static Spiel beispiel;
  private static Spieler[] alleSpieler = new Spieler[4];

  public static void init() {
    anzSpieler = 0;
    aktSpieler = 1;
    runde = 1;
    beispiel = new Spiel();	
  }
  
  public static int anzahlSpieler() {
  	// Reports 1 while nobody is registered, so Starter's division by the player count always has a
  	// nonzero divisor.
  	return anzSpieler==0?1:anzSpieler;	
  }
  
  public static Spieler aktSpieler() {
    return getSpieler(aktSpieler);
  }
  
  public static Spieler nächsterSpieler() {
  	// Cycles through 1..anzSpieler, so with three players 3 wraps to 1. Starter uses that wrap to
  	// 1 to begin a new round.
  	if (aktSpieler<anzSpieler)
	  aktSpieler++;
	else
	  aktSpieler = 1;  
	return getSpieler(aktSpieler);
  }
  
  public static Spieler getSpieler(int i) {
    return alleSpieler[i-1];	
  }
  
  public static void addSpieler(Spieler sp) {
  	// The post-increment stores into the next free slot; a fifth player would exceed the four-slot
  	// array and throw.
  	alleSpieler[anzSpieler++] = sp;
  	CD.println("neuer Spieler: "+sp+" Summe: "+anzSpieler);
  }
  
  public static boolean rundenEnde()  {
  	return aktSpieler>=anzSpieler;	
  }
  
  public String toString() {
  	return "Spieler "+aktSpieler+", Runde "+runde;
  }
}
