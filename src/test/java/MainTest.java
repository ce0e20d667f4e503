/*
 * Runs the real program once through Main.main and shares that one frame across four tests that
 * run in declared order: first the start picture giving way to the setup screen, then the size
 * rule, then two ways to end. ExitSperre catches each ending, so the JVM and the frame survive
 * into the next test.
 */
import static Quiz.Suche.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import Quiz.CD;
import Quiz.ExitSperre;

/** Start, resize, close and end from the setup screen, through Main.main. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainTest {

    static Main frame;

    @BeforeAll
    static void starten() {
        Main.main(new String[0]);
        // main hands nothing back, so the Main window is picked out of all open frames.
        for (Frame f : Frame.getFrames())
            if (f instanceof Main) frame = (Main) f;
    }

    @AfterAll
    static void schliessen() {
        frame.dispose();
    }

    @Test
    @Order(1)
    void startbildDreiSekundenDannModus() throws Exception {
        Welthaus start = null;
        for (Component k : frame.getContentPane().getComponents())
            if (k instanceof Welthaus) start = (Welthaus) k;
        assertNotNull(start);
        assertEquals(new Dimension(1024, 768), frame.getSize());
        assertTrue(frame.getIconImage().getWidth(null) > 0);
        // This is taken before the switch so that the same component can later be checked to be
        // showing.
        Component modus = CD.container.getComponent(0);
        assertTrue(start.isShowing());
        assertFalse(modus.isShowing());

        Thread.sleep(3000);
        // The lambda needs an effectively final variable, and start is reassigned in the loop
        // above.
        Welthaus weg = start;
        assertTrue(warte(() -> weg.getParent() == null && modus.isShowing()));
    }

    @Test
    @Order(2)
    void groesseWirdAufVierZuDreiGestutzt() throws Exception {
        frame.setSize(1200, 768);
        // A width of 1200 at height 768 is expected to be cut back to 1021 within the 5 s that
        // warte polls; the message shows the size actually reached.
        assertTrue(warte(() -> frame.getWidth() == 1021), "" + frame.getSize());
        assertEquals(768, frame.getHeight());
        frame.setSize(1000, 760);
        // The half second gives any correction time to run; 1000 by 760 must stay as set.
        Thread.sleep(500);
        assertEquals(new Dimension(1000, 760), frame.getSize());
    }

    @Test
    @Order(3)
    void spielBeendenEndetDasProgramm() {
        JButton beenden = finde(CD.container, JButton.class, b -> b.getText().equals("Spiel beenden"));
        assertEquals(1, ExitSperre.status(beenden::doClick));
    }

    @Test
    @Order(4)
    void schliessenEndetDasProgramm() {
        assertEquals(1, ExitSperre.status(
                () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
    }
}
