/*
 * Each test puts a fresh QuizApplet into a visible 1024 by 768 frame, waits until the questions
 * are loaded, and drives the screens the way a user would, through helpers that find showing
 * components. spiel fills in groups, level and names and returns the Starter shown next. popup,
 * texte and weiter read and close the dialog after an answer, and richtig finds the right answer
 * by its value.
 */
package Quiz;

import static Quiz.Suche.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The applet in a shown frame as Main joins it, its Modus, then the game
 * that "weiter" starts.
 */
class SpielTest {

    JFrame frame;
    QuizApplet applet;

    @BeforeEach
    void zeigen() throws Exception {
        // A new empty array lets the wait below notice when slot 48 has been filled again.
        CD.thema = new Question[49];
        CD.themaNr = 0;
        CD.qnr = 0;
        applet = new QuizApplet();
        applet.stop();
        applet.init();
        applet.start();
        frame = new JFrame();
        frame.setBounds(0, 0, 1024, 768);
        frame.add(applet);
        frame.setVisible(true);
        // the first paint reads Fragen.txt
        assertTrue(warte(() -> CD.thema[48] != null));
    }

    @AfterEach
    void schliessen() {
        frame.dispose();
    }

    JRadioButton anzahl(int n) {
        // The radio button whose text is the number n.
        return finde(applet.mn, JRadioButton.class, r -> r.getText().equals("" + n));
    }

    /** Picks the groups and the level on the setup screen, types the names and presses "weiter". */
    Starter spiel(int level, String... namen) {
        anzahl(namen.length).doClick();
        // The first showing combo box; its selected index is the level.
        finde(applet.mn, JComboBox.class, c -> true).setSelectedIndex(level);
        for (int i = 0; i < namen.length; i++)
            applet.mn.eingabe[i].setText(namen[i]);
        finde(applet.mn, WeiterButton.class, b -> true).doClick();
        // After weiter, the game view is expected as the first child of CD.container.
        return (Starter) CD.container.getComponent(0);
    }

    /**
     * Searches every window for a showing DialogPanel and returns null when none is open, which
     * the last test relies on.
     */
    static DialogPanel popup() {
        for (Window w : Window.getWindows()) {
            DialogPanel d = finde(w, DialogPanel.class, p -> true);
            if (d != null) return d;
        }
        return null;
    }

    /**
     * Joins the text of every JTextArea in the tree, depth first, one line each.
     */
    static String texte(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component k : c.getComponents())
            sb.append(k instanceof JTextArea ? ((JTextArea) k).getText() + "\n"
                    : k instanceof Container ? texte((Container) k) : "");
        return sb.toString();
    }

    /**
     * Index 0 to 3 of the answer whose value is not "0", or -1 if none is.
     */
    static int richtig(Question q) {
        for (int i = 0; i < 4; i++)
            if (!q.getAntwort()[i].getWert().equals("0")) return i;
        return -1;
    }

    static void weiter() {
        finde(popup(), JButton.class, b -> b.getText().equals("weiter")).doClick();
    }

    @Test
    void gruppenZahlSchaltetDieNamensfelder() {
        // The count goes 3 then 1, so shrinking it must disable fields again: with 3, fields 0 to
        // 2 are on and field 3 is off.
        for (int n : new int[] {3, 1}) {
            anzahl(n).doClick();
            for (int i = 0; i < 4; i++)
                assertEquals(i < n, applet.mn.eingabe[i].isEnabled(), n + " Gruppen, Feld " + i);
        }
    }

    @Test
    void namenWerdenDieGruppenDesSpiels() {
        JTextField feld = applet.mn.eingabe[0];
        // A focus gain on the name field is expected to select its whole text.
        feld.dispatchEvent(new FocusEvent(feld, FocusEvent.FOCUS_GAINED));
        assertEquals(feld.getText(), feld.getSelectedText());

        Starter s = spiel(0, "Löwen", "Adler", "Bären");
        // Groups are numbered from 1.
        assertEquals(3, Spiel.anzahlSpieler());
        assertEquals("Löwen", Spiel.getSpieler(1).name);
        assertEquals("Adler", Spiel.getSpieler(2).name);
        assertEquals("Bären", Spiel.getSpieler(3).name);
        assertTrue(s.isShowing());
        assertEquals("Runde 1, Löwen", s.jLabRunde.getText());
    }

    @Test
    void frageZeigtDieErsteFrageDesLevelsMitVierAntworten() throws Exception {
        Question q = null;
        // Going downward and overwriting leaves q as the level 1 question with the lowest index.
        for (int i = 47; i >= 0; i--)
            if (CD.thema[i].getLevel() == 1) q = CD.thema[i];

        Starter s = spiel(1, "Löwen", "Adler");
        FragePanel f = s.jABCD;
        assertTrue(f.isShowing());
        assertEquals("Frage 1: " + q.getFrage(), f.jQuestion.getText());
        for (int i = 0; i < 4; i++) {
            JTextArea antwort = f.jRadio[i].rd.text();
            assertEquals(q.getAntwort()[i].getSatz(), antwort.getText());
            // kurze Antworten stehen ungebrochen auf einer Zeile
            assertEquals(antwort.modelToView2D(0).getY(),
                    antwort.modelToView2D(antwort.getText().length()).getY(), antwort.getText());
        }
        // One score per group, each followed by a space.
        assertEquals("Punkte: 0 0 ", s.jLabResultat.getText());
    }

    @Test
    void antwortSperrtUndZeigtRichtigOderFalsch() {
        Starter s = spiel(0, "Löwen", "Adler");
        Question q = s.question;
        s.jABCD.jRadio[richtig(q)].doClick();
        for (ButtonFrage b : s.jABCD.jRadio)
            assertFalse(b.isEnabled());
        // The right answer earned group 1 one point.
        assertEquals(1, Spiel.getSpieler(1).GrPunkte);
        String text = texte(popup());
        assertTrue(text.contains("Richtig ist " + q.getErg() + "!"), text);
        assertTrue(text.contains(q.getErkl()), text);
        weiter();

        // a wrong answer, clicked on its text
        q = s.question;
        // The next index round the four is always a wrong answer; with the right one at 3, it is
        // 0.
        JTextArea falsch = s.jABCD.jRadio[(richtig(q) + 1) % 4].rd.text();
        // A single click at 5,5 on the text area itself, not on the button.
        falsch.dispatchEvent(new MouseEvent(falsch, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        assertEquals(0, Spiel.getSpieler(2).GrPunkte);
        text = texte(popup());
        assertTrue(text.contains("Leider falsch - richtig w\u00e4re " + q.getErg()), text);
    }

    @Test
    void weiterGibtDieNaechsteGruppeUndRunde() {
        Starter s = spiel(0, "Löwen", "Adler");
        Question erste = s.question;
        s.jABCD.jRadio[0].doClick();
        weiter();
        // Each answer followed by weiter moves to the next group; after the last group the round
        // number goes up.
        assertEquals("Runde 1, Adler", s.jLabRunde.getText());
        assertNotSame(erste, s.question);
        s.jABCD.jRadio[0].doClick();
        weiter();
        assertEquals("Runde 2, Löwen", s.jLabRunde.getText());
        // weiter also closes the dialog.
        assertNull(popup());
    }
}
