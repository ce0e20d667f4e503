/*
 * Start screen. It loads the start picture and the shared background and icon images into CD,
 * waits for all three through a MediaTracker, sets the frame icon, and paints the start picture
 * scaled to 1024x768 through an off-screen buffer. A background thread then removes the panel
 * after three seconds and makes the applet visible.
 */
import Quiz.CD;
import Quiz.QuizApplet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

class Welthaus extends JPanel {

    static final long serialVersionUID = 0L;

    private Image img;
    private Dimension d;
    private MediaTracker mt;
    private Image buffer;
    private final JFrame mainFrame;
    private final QuizApplet applet;

    Welthaus(final JFrame mainFrame, final QuizApplet applet) {
        super();

        Toolkit tk = getToolkit();

        this.mainFrame = mainFrame;
        this.applet = applet;

        d = new Dimension(1024, 768);
        setSize(d);

        // Paths are resolved from the class's location, so the images are looked up under Quiz/.
        img = tk.getImage(getClass().getResource("Quiz/startbild.jpg"));
        // CD.img is the background that FragePanel later stretches behind each question.
        CD.img = tk.getImage(getClass().getResource("Quiz/B5.jpg"));
        CD.icon = tk.getImage(getClass().getResource("Quiz/Icon.png"));

        mt = new MediaTracker(this);
        mt.addImage(img, 0);
        mt.addImage(CD.img, 0);
        mt.addImage(CD.icon, 0);

        try {
            // Blocks the constructor until all three images have loaded or failed; an interruption
            // is ignored and construction carries on.
            mt.waitForAll();
        } catch (Exception e) {
        }
        this.mainFrame.setIconImage(CD.icon);
        setVisible(true);

        // removes the start screen from the frame after 3 seconds and shows the applet, which
        // Main keeps hidden until then so that it does not cover the start screen
        new Thread() {
            @Override
            public void run() {
                // Ends after the first pass; only a failed pass is tried again three seconds later.
                for (;;) {
                    try {
                        sleep(3000);
                        mainFrame.remove(Welthaus.this);
                        applet.setVisible(true);
                        mainFrame.validate();
                        mainFrame.repaint();
                        return;
                    } catch (Exception e) {
                        System.out.println("ooops!");
                    }
                }
            }
        }.start();
    }

    @Override
    public void update(Graphics g) {
        // Goes straight to paint, skipping the background clear that update does by default.
        paint(g);
    }

    @Override
    public void paint(Graphics g) {
        // The buffer is created once at the fixed 1024x768 size and does not follow later resizes
        // of the panel.
        if (buffer == null)
            buffer = createImage(d.width, d.height);
        Graphics bg = buffer.getGraphics();

        if (img != null) {
            bg.drawImage(img, 0, 0, d.width, d.height, this);
            g.drawImage(buffer, 0, 0, this);
        }
        bg.dispose();
    }

    @Override
    public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h) {

        System.out.println("W: " + w + "H: " + h);

        return true;
    }
}
