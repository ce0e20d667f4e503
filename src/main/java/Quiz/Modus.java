/*
 * Builds the start screen where the number of groups is chosen from a button row, which also
 * supplies the level, and up to four group names are edited. When it is confirmed, it registers
 * the players and hands over to the game screen. The constructor reads Spiel's current player
 * count and names, so a restarted screen shows the previous choice, capped at four.
 * actionPerformed is passed to both the button row and the WeiterButton. It resets Spiel, stores
 * the level, adds one Spieler per enabled name field in field order, and creates SpielStart, which
 * replaces the shared container's content.
 */
package Quiz;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
   Modus.java: Auswahl von Spieleranzahl/Level und Gruppennamen
*/

public class Modus extends JPanel implements ActionListener {

 Image img = null;

 JPanel contentPane;
 JPanel jPanelDuHaut=new JPanel();
 JPanel jPanJeder=new JPanel();
 JPanel jPanUnten=new JPanel();
 ButtonPanelNeu anzahlJeder;
 BorderLayout borderl2 = new BorderLayout();
 /**
  * Selected player count as a one-digit string; only its first character is read, as a digit from
  * '1' to '4'.
  */
 String anzahl="1";
 FlowLayout flow4 = new FlowLayout();
 FlowLayout flow5 = new FlowLayout();
 /**
  * Six slots, but only indices 0 to 3 are filled and read.
  */
 JTextField[] eingabe = new JTextField[6];

 public Modus(){
   contentPane = this;
   contentPane.setLayout(borderl2);

   setSize(new Dimension(800, 400));
   final int maxSpieler = 4;
   // Spiel.anzahlSpieler() yields 1 while nobody is registered, so the first screen preselects one
   // group.
   int anzSp = Spiel.anzahlSpieler();
   if (anzSp>maxSpieler) anzSp = maxSpieler;
   anzahlJeder = new ButtonPanelNeu("Anzahl der Spieler / Level", 
                               new String[] {"1", "2", "3", "4"}, anzSp, maxSpieler, this);
   // Selecting all text on focus lets a typed name replace the default 'Gruppe n' at once.
   FocusListener fokusListener = new FocusListener(){
   	 public void focusGained(FocusEvent e) {
   	   ((JTextField) e.getComponent()).selectAll();
   	 }
   	 public void focusLost(FocusEvent e){}
   };
   
   // Read back from the panel rather than taken from anzSp, so the field enabling below follows
   // whatever the panel reports as selected.
   anzahl = anzahlJeder.getSelection();
   for (int x=0;x<4;x++){
     // Slots are 1-based and an empty slot gives null, which leads to the default names 'Gruppe 1'
     // to 'Gruppe 4'. Spiel.init does not clear the player array, so names from an earlier game
     // are offered again.
     Spieler sp = Spiel.getSpieler(x+1);
   	 CD.println("Spieler: "+sp);
     String s = sp==null?"Gruppe "+(x+1):sp.name;

     eingabe[x] = new JTextField(s);
     eingabe[x].setPreferredSize(new Dimension(150, 30));
     eingabe[x].setFont(new Font("SansSerif", Font.PLAIN, 20));
     eingabe[x].setBackground(CD.WAHL);
     eingabe[x].addFocusListener(fokusListener);
     // Eingabefelder über der gewählten Spieleranzahl sperren
     if (x>=(anzahl.charAt(0)-'0'))
     	eingabe[x].setEnabled(false);
     jPanUnten.add(eingabe[x]);
   }
   // Exits the JVM with status 1.
   JButton jNoch = new JButton("Spiel beenden");
   jNoch.addActionListener(new java.awt.event.ActionListener()
     {
       public void actionPerformed(ActionEvent e) {
			System.exit(1);
       }
     }
   );

   contentPane.setBackground(CD.WAHL);
   jPanJeder.setBackground(CD.WAHL);
   anzahlJeder.setBackground(CD.WAHL);
   jPanJeder.setPreferredSize(new Dimension(318, 112));
   jPanJeder.setLayout(flow4);
   borderl2.setHgap(10);
   borderl2.setVgap(10);
   flow4.setHgap(0);
   flow4.setVgap(10);
   flow5.setVgap(20);
   anzahlJeder.setFont(new java.awt.Font("Dialog", Font.BOLD, 34));
   anzahlJeder.setPreferredSize(new Dimension(500, 100));
   contentPane.setBorder(BorderFactory.createEtchedBorder());

   jPanJeder.add(anzahlJeder);
   jPanelDuHaut.setBackground(CD.WAHL);
   jPanelDuHaut.setPreferredSize(new Dimension(500, 100));
   jPanUnten.setBackground(CD.WAHL);
   jPanUnten.setPreferredSize(new Dimension(200, 100));
   contentPane.add(jPanelDuHaut,  BorderLayout.NORTH);
   contentPane.add(jPanJeder,  BorderLayout.CENTER);
   
   JPanel mittel = new JPanel();
   jPanUnten.setBorder(BorderFactory.createTitledBorder(
                         BorderFactory.createEtchedBorder(), "Gruppennamen ver\u00e4ndern?",
                         TitledBorder.LEFT, TitledBorder.TOP, CD.gruppenFont, CD.RED));
   mittel.setBackground(CD.WAHL);
   mittel.setPreferredSize(new Dimension(400,250));
   mittel.setLayout(new BorderLayout());
   contentPane.add(mittel,  BorderLayout.SOUTH);

   contentPane.setBackground(CD.WAHL);
   mittel.setBackground(CD.WAHL);
   JPanel ost = new JPanel();
   JPanel west = new JPanel();
   
   ost.setBackground(CD.WAHL);
   west.setBackground(CD.WAHL);
   ost.setPreferredSize(new Dimension(150,100));
   west.setPreferredSize(new Dimension(150,100));
   mittel.setBackground(CD.WAHL);
   mittel.add(jPanUnten,  BorderLayout.CENTER);
   mittel.add(ost, BorderLayout.EAST);
   mittel.add(west, BorderLayout.WEST);
   
   WeiterButton jW = new WeiterButton(this);
   jW.setPreferredSize(new Dimension(150, 100));
   JPanel panW = new JPanel();
   panW.add(jW);
   panW.add(jNoch);
   panW.setBackground(CD.WAHL);
   mittel.add(panW, BorderLayout.SOUTH);
   
   // Two-by-two grid, so the four name fields sit in two rows of two.
   GridLayout gl = new GridLayout(2,2);
   gl.setHgap(10);
   gl.setVgap(10);
   jPanUnten.setLayout(gl);
   
   setVisible(true);
 }
 
 /**
  * Sleeps for sek seconds; any exception, including interruption, is ignored.
  */
 private void pause(int sek) {
  try {
	Thread.sleep(1000*sek);
  } catch (Exception exc) {}
 }

 /**
  * Spiel.init must come first, because it resets the player count to zero so that addSpieler below
  * fills slots from index 0 again.
  */
 public void actionPerformed(ActionEvent e) {
 	 Spiel.init();
 	 anzahl = anzahlJeder.getSelection();
 	 CD.setLevel(anzahlJeder.getLevel());
     CD.println("Anzahl "+anzahl);
     // Disables only this panel itself; its child fields and buttons keep their own enabled state.
     setEnabled(false); 
     // Counts characters from '0' up to the selected digit. For "3" the loop runs with '0', '1'
     // and '2', so i-'0' indexes fields 0 to 2 and three players are added in field order.
     for (char i = '0'; i<anzahl.charAt(0); i++) {
     	CD.println(eingabe[i-'0'].getText());
     	Spiel.addSpieler(new Spieler(eingabe[i-'0'].getText()));
     }
       // The constructor does the work: it swaps the shared container's content for the game
       // screen.
       new SpielStart();
 }
 
 protected void paintComponent(Graphics g) {
   super.paintComponent(g);
  }
}
