/*
 * Modal end-of-game dialog that lists every player ranked by points, with one ZStandPanel row
 * each. It exits the JVM with status 0 on any mouse click on the dialog or when actionPerformed
 * runs.
 */
package Quiz;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class SpielerErgebnis extends JDialog implements ActionListener {

  TitledBorder titledBorder1;

  int joueur, erg;
  Spieler spieler;
  ZStandPanel JZes;
  JPanel dummy = new JPanel(), dummy1 = new JPanel();
  JLabel ende = new JLabel("Spielende!", SwingConstants.LEFT);

  public SpielerErgebnis(Spieler s, JPanel panneau){
    spieler = s;

    joueur = Spiel.anzahlSpieler();
	Dimension d = panneau.getSize();
	// Height grows by 45 pixels per player, so two players give 290. The position is half the
	// difference between the panel size and the 800 by 200 base size.
	setBounds((d.width-800)/2,(d.height-200)/2,800,200+45*joueur);
	setLayout(new VerticalLayout(0,0,0));
	setPreferredSize(new Dimension(700,120+45*joueur));
	setMaximumSize(new Dimension(700, 120+45*joueur));
	getContentPane().setBackground(CD.WAHL);
	addMouseListener(new MouseAdapter(){
	  public void mouseClicked(MouseEvent e){
		System.exit(0);
	  }
	});

	List<Spieler> l = new ArrayList<>(joueur);
    // Copies players 1..joueur into a new list so sorting leaves Spiel's array untouched. The sort
    // is stable, so tied players keep their registration order.
    for (int i=0;i<joueur;i++) l.add(Spiel.getSpieler(i+1));
    // absteigend nach Punkten
    Collections.sort(l);
    ende.setFont(new java.awt.Font("Dialog", Font.BOLD, 24));
    ende.setPreferredSize(new Dimension(150,24));
    dummy.setPreferredSize(new Dimension(200,50));
    dummy.setBackground(CD.WAHL);
    dummy1.setPreferredSize(new Dimension(200,30));
    dummy1.setBackground(CD.WAHL);
    add(ende);
    add(dummy1);
    for (int i=0; i<joueur; i++) {
      Spieler sp = l.get(i);
      erg = 0;
      // The rank is the 1-based position after sorting; the third value passed is always 0.
      JZes = new  ZStandPanel(i+1,sp.name,erg,sp.GrPunkte);
      add(JZes,null);
    }
    dummy.setPreferredSize(new Dimension(200,50));
    dummy.setBackground(CD.WAHL);
    add(dummy);
    WeiterButton jW = new WeiterButton(this,"Ende");
    add(jW);
  }

  public void actionPerformed(ActionEvent e) {
      System.exit(0);
   }
}
