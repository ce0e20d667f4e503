/*
 * Checks the question file as ReadDoc loads it into CD.thema: 48 questions split 24 and 24 over
 * levels 0 and 1, each with exactly one right answer, and slot 48 holding the same object as slot
 * 0. A broken file, read through a separate class loader, must end the program with status 1 and
 * an error message. CD.setLevel decides which questions nextQuestion hands out, and in which
 * order.
 */
package Quiz;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.font.FontRenderContext;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading the questions, and choosing the level. */
class FragenTest {

    @BeforeAll
    static void lesen() {
        // A context with identity transform and no antialiasing or fractional metrics, set before
        // ReadDoc runs.
        CD.frc = new FontRenderContext(null, false, false);
        new ReadDoc();
    }

    @Test
    void liestAchtundvierzigFragenMitLevelAntwortUndErklaerung() {
        // Indexes 0 and 1 count the two levels; any other level value would throw here.
        int[] proLevel = new int[2];
        for (int i = 0; i < 48; i++) {
            Question q = CD.thema[i];
            proLevel[q.getLevel()]++;
            // genau eine Antwort traegt den Satz der richtigen als Wert
            int richtige = 0;
            for (Answer a : q.getAntwort())
                if (!a.getWert().equals("0")) richtige++;
            assertEquals(1, richtige, q.getFrage());
        }
        assertArrayEquals(new int[] {24, 24}, proLevel);

        Question a = CD.thema[0];
        assertEquals("Welcher Kontinent hat die meisten Einwohner?", a.getFrage());
        assertEquals(0, a.getLevel());
        assertEquals("Asien", a.getErg());
        assertEquals("Asien", a.getAntwort()[0].getWert());
        assertTrue(a.getErkl().startsWith("In Asien lebt"));
        Question b = CD.thema[1];
        assertEquals(1, b.getLevel());
        assertEquals("Brasilien", b.getErg());
        assertEquals("Brasilien", b.getAntwort()[3].getWert());
        assertSame(CD.thema[0], CD.thema[48]);
    }

    @Test
    void fehlerhafteDateiBeendetDasQuiz(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("Fragen.txt"), "Y A\nFrage?\nEins\nZwei\nDrei\nVier\nB ohne X\n\n");
        URL klassen = ReadDoc.class.getProtectionDomain().getCodeSource().getLocation();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream altErr = System.err;
        // The temp directory is searched before the class directory. With the platform loader as
        // parent, the Quiz classes are loaded again by this loader, with statics of their own.
        try (URLClassLoader lader = new URLClassLoader(new URL[] {dir.toUri().toURL(), klassen},
                ClassLoader.getPlatformClassLoader())) {
            // That fresh CD has its own frc, so the value is copied across by reflection.
            lader.loadClass("Quiz.CD").getField("frc").set(null, CD.frc);
            Class<?> readDoc = lader.loadClass("Quiz.ReadDoc");
            System.setErr(new PrintStream(err, true));
            Integer status = ExitSperre.status(() -> {
                try {
                    readDoc.getConstructor().newInstance();
                } catch (InvocationTargetException e) {
                    // The constructor's exception is unwrapped so that ExitSperre's Exit, thrown
                    // from checkExit, reaches its catch and yields the status.
                    throw (RuntimeException) e.getCause();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            assertEquals(1, status);
        } finally {
            System.setErr(altErr);
        }
        assertTrue(err.toString().contains("Fragendatei fehlerhaft"));
    }

    @Test
    void levelWaehltDieFragen() {
        // 0 einfach, 1 schwierig, 2 kombiniert
        for (int level = 0; level < 3; level++) {
            // themaNr and qnr go back to 0 for each level, so the expected list can start at index
            // 0.
            CD.setLevel(level);
            CD.themaNr = 0;
            CD.qnr = 0;
            List<Question> erwartet = new ArrayList<>();
            for (int i = 0; i < 48; i++)
                if (level == 2 || CD.thema[i].getLevel() == level) erwartet.add(CD.thema[i]);
            for (Question q : erwartet)
                assertSame(q, CD.nextQuestion());
            // Once the matching questions are used up, nextQuestion returns thema[48]; for level 0
            // that is the 25th call, for level 2 the 49th.
            assertSame(CD.thema[48], CD.nextQuestion());
        }
    }
}
