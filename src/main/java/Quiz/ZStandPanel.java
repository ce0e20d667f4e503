/*
 * Builds one row of a standings display: a rank-and-entry label beside a points label, both on the
 * CD.WAHL background.
 */
package Quiz;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class ZStandPanel extends JPanel {
    JLabel jLabErg = new JLabel();
    JLabel jLabSpieler = new JLabel();
    public ZStandPanel(int nr,String e,int anz,int pkt) {
        jLabErg.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
        jLabErg.setPreferredSize(new Dimension(150, 24));
        // For example, nr 3 and e "Team" give "3. Team".
        jLabErg.setText(""+nr+". "+e);
        jLabErg.setBackground(CD.WAHL);
        jLabSpieler.setPreferredSize(new Dimension(150, 27));
        jLabSpieler.setHorizontalAlignment(SwingConstants.LEADING);
        jLabSpieler.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
        // Singular only for exactly one point: 1 gives "1 Punkt", while 0 or 2 give "0 Punkte" or
        // "2 Punkte".
        jLabSpieler.setText(pkt+" Punkt"+(pkt==1?"":"e"));
        jLabSpieler.setBackground(CD.WAHL);
        this.add(jLabErg);
        this.add(jLabSpieler);
        this.setBackground(CD.WAHL);
       }
    }
