/*
 * Fills Spiel with three groups scored 1, 3 and 0, builds the result dialog and lays it out
 * without showing it. The heading and the rows must stand strictly below one another at the
 * heading's x, ranked by points, and the closing button must end with status 0.
 */
package Quiz;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/** The result dialog at the end of the game. */
class SpielerErgebnisTest {

    @Test
    void listetDieGruppenNachPunktenUntereinanderUndEndet() {
        Spiel.init();
        String[] namen = {"Rot", "Blau", "Gelb"};
        int[] punkte = {1, 3, 0};
        for (int i = 0; i < 3; i++) {
            Spieler sp = new Spieler(namen[i]);
            sp.GrPunkte = punkte[i];
            Spiel.addSpieler(sp);
        }
        SpielerErgebnis ze = new SpielerErgebnis(Spiel.aktSpieler(), new JPanel());
        Container c = ze.getContentPane();
        // Laying out by hand sets the positions that the loop reads.
        c.doLayout();

        assertEquals("Spielende!", ((JLabel) c.getComponent(0)).getText());
        List<String> zeilen = new ArrayList<>();
        int y = -1;
        for (Component k : c.getComponents()) {
            // Each y must exceed the previous one, starting from -1.
            assertTrue(k.getY() > y, "untereinander");
            assertEquals(c.getComponent(0).getX(), k.getX());
            y = k.getY();
            if (k instanceof ZStandPanel) {
                ZStandPanel z = (ZStandPanel) k;
                zeilen.add(z.jLabErg.getText() + " " + z.jLabSpieler.getText());
            }
        }
        // Highest score first; a single point takes the singular.
        assertEquals(List.of("1. Blau 3 Punkte", "2. Rot 1 Punkt", "3. Gelb 0 Punkte"), zeilen);

        WeiterButton ende = (WeiterButton) c.getComponent(c.getComponentCount() - 1);
        assertEquals(0, ExitSperre.status(ende::doClick));
        ze.dispose();
    }
}
