/*
 * Runs the quiz as a desktop window. It builds a QuizApplet, calls stop, init and start on it by
 * hand, and puts it together with a Welthaus start screen into a 1024x768 frame centred on the
 * screen. The frame's component listener pulls every resize back toward the 4:3 ratio held in
 * CD.SEITENVH, and its window listener ends the process when the window closes.
 */
import Quiz.CD;
import Quiz.QuizApplet;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

public class Main extends JFrame {

    WindowListener wl = new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
            System.out.println("tschues!");
            System.out.println(e);
            System.exit(1);
        }
    };

    ComponentListener cl = new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
            Dimension d = getSize();
            // Width-to-height ratio times 100 in integer arithmetic; 1024x768 gives 133, which
            // lies inside the 128..138 band and is left alone.
            int i = 100 * (d.width) / (d.height);
            // Too wide: for example 1200x768 gives 156, so the width becomes 768*133/100 = 1021.
            if ( i > 138) 
                d.width = d.height*CD.SEITENVH/100;
            else if ( i < 128) {
                d.height = d.width*100/CD.SEITENVH;
            }
            else {
                // Returning inside the band ends the chain, because the setSize below fires
                // componentResized again, and the corrected size then lands near 133.
                return;
            }
            setSize(d);
        }
    };

    
    JFrame frame;

    public Main() {

        addWindowListener(wl);
        addComponentListener(cl);
    }

    public static void main(String[] args) {

        CD.println("start Main");
        
        
        QuizApplet applet = new QuizApplet();
        applet.stop();
        applet.init();
        applet.start();

        JFrame frame = new Main();

        Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window on the screen; on screens smaller than 1024x768 the origin goes
        // negative.
        frame.setBounds((sd.width - 1024) / 2, (sd.height - 768) / 2, 1024, 768);
        
        frame.setMinimumSize(new Dimension(800,600));

        frame.add(new Welthaus(frame, applet));
        // hidden while the start screen stands; Welthaus shows it
        applet.setVisible(false);
        frame.add(applet);

        frame.setVisible(true);
    }
}
