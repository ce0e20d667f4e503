/*
 * A titled panel with count radio buttons, labelled from buttTexte and grouped so that at most one
 * is selected, followed by a combo box for the difficulty. Choosing a button enables as many of
 * the first four entries of father.eingabe as the digit its label starts with, and disables the
 * rest. getSelection and getLevel return the choices, falling back to "1" and -1.
 */
package Quiz;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class ButtonPanelNeu extends JPanel implements ActionListener {

    ButtonGroup group;
    Modus father;
    private JComboBox<String> level;

    public ButtonPanelNeu(String titel, String buttTexte[], int defWahl, int count, Modus father) {
        this.father = father;		// -> setEnabled
        group = new ButtonGroup();
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), titel));
        for (int i = 0; i < count; i++) {
            JRadioButton r = new JRadioButton(buttTexte[i]);
            r.setFont(new Font("Dialog", Font.BOLD, 30));
            r.setActionCommand(buttTexte[i]);
            r.setBackground(CD.WAHL);
            r.addActionListener(this);
            // defWahl counts from 1; 0 or a value above count leaves no button selected.
            if (i == defWahl - 1)
                r.setSelected(true);
            add(r);
            group.add(r);
        }
        level = new JComboBox<String>(new String[]{"einfach", "schwierig", "kombiniert"});
        level.setBackground(CD.WAHL);
        level.setFont( new Font("Dialog", Font.BOLD, 20));
        add(new JLabel("      "));
        add(level);
   }

    @Override
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // The first character minus 48 ('0') gives its digit value, so the label "3" yields w=3
        // and enables eingabe[0] to eingabe[2].
        int w = command.charAt(0)-48;
        CD.println("click " + command + " " + w);
        // The loop always runs over four entries, whatever count is, so father.eingabe needs at
        // least four elements.
        for(int i=0; i<4; i++) {
            CD.println("click " + i);
            father.eingabe[i].setEnabled(i<w);
        }
        father.repaint();
    }

    /**
     * Liefert selektierten Actionscommand
     */
    String getSelection() {
        try {
            // With no button selected, getSelection returns null; the resulting exception is
            // caught and "1" is returned instead.
            return group.getSelection().getActionCommand();
        } catch (Exception ex) {
            return "1";
        }
    }

    int getLevel() {
        try {
            return level.getSelectedIndex();
        } catch (Exception ex) {
            return -1;
        }
    }
}
