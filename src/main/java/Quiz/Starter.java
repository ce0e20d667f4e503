/*
 * Game screen that shows the current player's question in a FragePanel, checks the chosen answer,
 * awards points and shows an explanation popup. It then moves on to the next player, the next
 * round or the final ranking. Control runs from a radio button through sucheAction and jR_action
 * to zeigeErklärung, which opens a DialogPanel popup and passes this to it. actionPerformed then
 * hides the popup, advances Spiel and calls init() to load the next question. Turn order and
 * rounds live in Spiel's static fields, while spieler and question hold the current turn.
 */
package Quiz;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 Oberflächendefinition für die Anzeige der Quizfragen.
 */
public class Starter extends JPanel implements ActionListener {

  /**
   * Wrong-answer prefix; it must not start with 'Richtig', because zeigeErklärung tells the
   * results apart by that prefix.
   */
  private static String falsch = "Leider falsch - richtig w\u00e4re ";
  /**
   * Static round limit, recomputed in each constructor from the level and the player count.
   */
  private static int runden = 24;

  FragePanel jABCD;
  Container container;
  Popup dpn;
  Point origin = new Point();

  JPanel jPanelDuHaut = new JPanel();

  JLabel jLabRunde = new JLabel();
  JLabel jLabResultat = new JLabel();

  Border border1, border8, border7;

  BorderLayout borderl1 = new BorderLayout();
  BorderLayout borderl2 = new BorderLayout();
  BorderLayout borderl3 = new BorderLayout();
  BorderLayout borderl4 = new BorderLayout();
  FlowLayout flow3 = new FlowLayout();
  FlowLayout flow1 = new FlowLayout();
  FlowLayout flow5 = new FlowLayout();
  String Point=" ";
  /**
   * Points awarded for a correct answer; starts at 1.
   */
  int frageNummer = 1;
  Spieler spieler;
  Question question;
  AudioClip clip;

  void init() {
	// Captures the player whose turn it is now; zeigeErklärung later credits points to this
	// object.
	spieler = Spiel.aktSpieler();
    nachsteFrage();
    // Builds the score line in registration order, for example 'Punkte: 3 0 5 ' for three players.
    StringBuffer sb = new StringBuffer("Punkte: ");
    for (int k=1; k<=Spiel.anzahlSpieler(); k++)
      sb.append(Spiel.getSpieler(k).GrPunkte+" ");
    jLabResultat.setText(sb.toString());
    jLabRunde.setText("Runde " + Spiel.runde+", "+spieler.name);
    CD.println(spieler.name+"**** "+spieler.joker);
  }

  /**
 * @param c Container für die Darstellung der Quizfragen
 */
  public Starter(Container c) {
     container = c;
     // Runs before the layout code below. nachsteFrage has already put jABCD into SOUTH, and the
     // later add moves it to CENTER, because adding a component to its current parent removes it
     // first.
     init();
     CD.println("Starter");

	 // A level below 2 allows 24 questions in total, otherwise 48, split evenly among the players.
	 // At level 1 three players get 8 rounds and at level 2 they get 16. Division rounds down, so
	 // four players at level 1 play 6 rounds.
	 runden = CD.getLevel()<2?24/Spiel.anzahlSpieler():48/Spiel.anzahlSpieler();
     border1 = BorderFactory.createEtchedBorder(Color.white, Color.blue);
     border8 = BorderFactory.createMatteBorder(4,4,4,4,new Color(0,6,161));
     border7 = BorderFactory.createEtchedBorder(Color.lightGray,Color.black);
     borderl3.setVgap(10);
     borderl1.setVgap(10);
     flow3.setVgap(0);
     flow1.setAlignment(FlowLayout.RIGHT);
     flow1.setHgap(10);
     flow1.setVgap(0);
     flow5.setVgap(0);
     setSize(new Dimension(800, 400));
     jLabRunde.setPreferredSize(new Dimension(300, 30));
     jLabRunde.setMaximumSize(new Dimension(300, 30));
     jLabRunde.setHorizontalAlignment(SwingConstants.LEFT);
     jLabRunde.setHorizontalTextPosition(SwingConstants.LEFT);
     jLabRunde.setFont(new java.awt.Font("Serif", 3, 20));
	 jLabResultat.setFont(new java.awt.Font("Serif", 3, 20));
     jLabResultat.setPreferredSize(new Dimension(200, 30));
     jLabResultat.setHorizontalAlignment(SwingConstants.RIGHT);
     jLabResultat.setVerticalAlignment(SwingConstants.BOTTOM);
     setBackground(CD.BROWN);
     setLayout(borderl2);
     setBorder(border7);
     jPanelDuHaut.setLayout(borderl3);
     jPanelDuHaut.setMinimumSize(new Dimension(800, 25));
     jPanelDuHaut.setPreferredSize(new Dimension(800,25));
     jPanelDuHaut.add(jLabRunde, BorderLayout.WEST);
     jPanelDuHaut.add(jLabResultat, BorderLayout.EAST);
     add(jABCD, BorderLayout.CENTER);
     add(jPanelDuHaut, BorderLayout.NORTH);
     showComponents();
  }

  boolean w = true;

  private void showComponents() {
  }

  private void zeigeErklärung(String s, int i) {
      w = !w;
      Color c;
      // Only the correct-answer message built in jR_action starts with 'Richtig'.
      if (s.startsWith("Richtig")) {
      	spieler.GrPunkte += i;
      	c = CD.GREEN;
      } else
        c = CD.RED;
      PopupFactory f = PopupFactory.getSharedInstance();
      // Places the popup 10 pixels right of and below the applet's top-left corner on screen.
      origin = CD.applet.getLocationOnScreen();
      dpn = f.getPopup(this,new DialogPanel(this,"",s,question.getErkl(),"weiter",null,c),origin.x+10,origin.y+10);
      dpn.show();
  }

  public void actionPerformed(ActionEvent e) {
     // Hides the popup first so it is gone whichever path follows, including exit.
     dpn.hide();
     CD.println("Click in Starter");
     // Command '2' ends the program; any other command continues the game.
     if (e.getActionCommand().equals("2")) { // ende!
       CD.exit(1);
       return;
     }
     this.repaint();
     CD.println("Runde: "+Spiel.runde);
     Spiel.nächsterSpieler();
     CD.println("aktSpieler: "+Spiel.aktSpieler);
     // A wrap-around to player 1 means every player has had a turn, so the round count rises.
     if (Spiel.aktSpieler==1) {
      Spiel.runde++;
      if (Spiel.runde>runden) {
        // The dialog is modal, so setVisible blocks until it closes and the exit below only runs
        // afterwards.
        SpielerErgebnis ze = new SpielerErgebnis(spieler, this);
        ze.setModal(true);
        ze.setBackground(CD.WAHL);
        ze.setVisible(true);
         System.exit(0);
      }
      CD.println("****"+Spiel.runde+" "+Spiel.aktSpieler);
     }
     // The guard keeps init from loading a question once the round limit is passed.
     if (Spiel.runde<=runden) init();
  }

  void prüfeAntwort(String s) {
    zeigeErklärung(s, frageNummer);
  }

  void sucheAction() {
    // Calls jR_action for each selected button among the four.
    for(int i=0; i<4; i++)
      if(jABCD.jRadio[i].jR.isSelected()) {
        jABCD.jRadio[i].jR.setSelected(true);
        jR_action(jABCD.jRadio[i]);
      }
  }
  
  /**
   * Exceptions, including interruption, are swallowed.
   */
  private void pause(int sek) {
  try {
	Thread.sleep(1000*sek);
  } catch (Exception exc) {}
 }

  /**
   * Calls inactif before the sound and the pause, then marks the chosen button with the thick
   * dark-blue border.
   */
  void jR_action(ButtonFrage f) {
    jABCD.inactif();
    f.jR.setBorder(border8);
    String cm = f.gibCommand();
    // gibCommand returns '0' for a wrong answer; any other value counts as correct and is shown in
    // the message.
    boolean wrong = cm.equals("0");
    String s = wrong?falsch+question.getErg():"Richtig ist "+cm+"!";
	// Both sound resources are loaded from the class path again on every answer.
	clip = Applet.newAudioClip(getClass().getClassLoader().getResource(wrong?"No.wav":"Ja.wav"));
	clip.play();
	// Sleeps two seconds on the calling thread before the popup appears.
	pause(2);
    prüfeAntwort(s);
  }

  void nachsteFrage(){
    try {
     // The FragePanel is created once and reused for all later questions.
     if (jABCD==null) {
     	jABCD = new FragePanel();
        add(jABCD, BorderLayout.SOUTH);
     }
     // CD.nextQuestion supplies the question for this turn; the round number goes to the panel
     // along with it.
     question = CD.nextQuestion();
     CD.println("***"+question);
     jABCD.setze(question, Spiel.runde);
     jABCD.actif();
     jABCD.repaint();
     CD.println("toBack "+Spiel.beispiel);
     for(int i=0; i<4; i++){
       // setze has just made four new buttons, so each button gets one listener.
       jABCD.jRadio[i].jR.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent e) {
           sucheAction();
         }
       });
    }
    // Revalidates so the refreshed question panel is laid out again.
    validate();
    CD.println("nfe");
   } catch(Exception exc) {CD.println(exc); exc.printStackTrace(System.out); CD.exit(1);}
  }
}
