/*
 * Shared static state for the quiz: the 49-slot question array and the cursor and counter that
 * nextQuestion moves forward, the chosen level, fonts, colours, images and the font render context
 * used to measure text. Because every field is static, each screen reads and changes the same
 * values. exit either ends the process or, when an applet is registered, empties the container.
 */
package Quiz;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.font.FontRenderContext;

public class CD {
    public static Container container;
    public static final int FRAGENDIFF=1;
    /**
     * Slot 48 is handed out once a run has used up its questions.
     */
    public static Question[] thema = new Question[49];
    public static Image StartBild;
    public static final int SEITENVH=133;	// Verhältnis * 100 (4/3)
    public static Image img;
    public static Image icon;
    static int themaNr=0;
    private static int level = 0;
    public static int qnr = 0;
    public static final Font answerFont = new Font("Helvetica",Font.BOLD,17);
    public static final Font gruppenFont = new Font("Helvetica",Font.BOLD,25);
    public static FontRenderContext frc;

    public static final Color WAHL = new Color(84,141,212);
    public static final Color BROWN = new Color(140,170,0);
    public static final Color LIGHTBROWN = new Color(255,255,150);
    public static final Color RED = new Color(255,150,150);
    public static final Color GREEN = new Color(150,255,150);

    public static QuizApplet applet = null;

    public static void setLevel(int a) {
        level = a;
    }

    public static int getLevel() {
        return level;
    }
    
    public static Question nextQuestion() {
        Question q;
        // Levels 0 and 1 skip forward over questions of the other level; qnr>23 first holds on the
        // 25th call, which returns thema[48].
        if(level<2) {
            if(qnr>23) {
                q = thema[48];
            }else{
                // The scan has no bound of its own and relies on enough questions of the level
                // following themaNr.
                for(;;) {
                    q = thema[themaNr++];
                    if(q.getLevel()==(level)) break;
                }
            }
        }else {
            // Level 2 and above take the entries in order, up to 48 of them, and then return slot
            // 48.
            if(qnr>47) {
                q = thema[48];
            }else
                q = thema[themaNr++];
        }
        qnr++;
        return q;
    }
    
    public static void exit(int code) {
        // Without an applet the process ends with code; with one, the shared container is emptied
        // and the applet repainted.
        if(applet==null) {
            System.exit(code);
        }else{
            container.removeAll();
            applet.repaint();
        }
    }

    /**
     * Pixel width of satz in answerFont plus a 6 px margin and the 1 px that a wrapping text area
     * keeps for its caret, so that a text this wide stays on one line; frc must be set first.
     */
    public static int getLänge(String satz) {
        return (int)(answerFont.
                         getStringBounds(satz, frc).
                         getWidth()+7);
    }
    
    public static void println(Object o) {
    	System.out.println(o);
    }
}
