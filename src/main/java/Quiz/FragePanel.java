/*
 * Shows one question. setze replaces every child with a text area holding "Frage n: …" and four
 * ButtonFrage answers built from the Question, all sized to the longest answer, and narrows the
 * flow layout's vertical gap as more texts overflow. inactif and actif disable and enable the four
 * answer buttons; they need setze to have run first, because jRadio starts out empty. CD.img is
 * drawn stretched over the whole panel.
 */
package Quiz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class FragePanel extends JPanel {
    JPanel zwr;
    ButtonFrage jRadio[] = new ButtonFrage[4];
    Border border3 = BorderFactory.createCompoundBorder(
        BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),
       	BorderFactory.createEmptyBorder(0,15,0,5));
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jFrage = new JLabel();
    MyTextArea jQuestion;

    public void setze(Question q, int nr) {
        CD.println("FragePanel setze: " + q);
        jFrage.setText("Frage: " + nr);
        String q1=("Frage " + nr + ": " + q.getFrage()), r;
        // h counts rows: a base of 3, plus one for a long question and one for each answer wider
        // than 540.
        int h = 3;
        int q1w = CD.getLänge(q1);
       	// A question wider than 620 px is limited to that width, so its text wraps.
       	if(q1w>620){
            h++;
            q1w = 620;
        }
        // A new wrapper is built on each call; the previous one goes away with removeAll below.
        zwr = new JPanel();
        jQuestion = new MyTextArea(zwr, q1, q1w, CD.LIGHTBROWN, CD.answerFont);
        zwr.add(jQuestion, null);

        int anz = 3;
        // Every button receives the longest answer's width, so all four are equally wide.
        int lang = q.längsteAntwort();
        removeAll();
        add(zwr);
        for(int i=0; i<4; i++) {
            Answer a = q.getAntwort()[i];
            r = a.getSatz();
            jRadio[i] = new ButtonFrage(r, lang, a.getWert(), anz);
            add(jRadio[i], null);
            if(a.getLänge()>540) h++;
        }
        // vertical gap shrinks with every over-long line
        int divv = 25-(h-3)*3;
        // For example, a long question and two long answers give h=6 and a gap of 25-9 = 16.
        if(divv<3) divv=3;
    	flowLayout1.setVgap(divv);
        validate();
    }

    public FragePanel() {
        jFrage.setFont(new Font("Helvetica", Font.BOLD, 16));
        jFrage.setHorizontalAlignment(SwingConstants.LEFT);
        jFrage.setPreferredSize(new Dimension(450, 30));
        setPreferredSize(new Dimension(700, 500));
        setBorder(BorderFactory.createEtchedBorder());
        setLayout(flowLayout1);
        setBackground(CD.BROWN);
        flowLayout1.setHgap(200);
    }

    void inactif() {
        for(int i=0; i<4; i++) {
            jRadio[i].weg(true);
        }
    }

    void actif() {
        for(int i=0; i<4; i++) {
            jRadio[i].weg(false);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Painted after the panel background, so the image covers it, while the children, painted
        // later, stay on top.
        g.drawImage(CD.img, 0, 0, getWidth(), getHeight(), this);
    }
}
