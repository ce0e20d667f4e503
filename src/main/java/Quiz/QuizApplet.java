/*
 * Applet entry point. start() puts a fresh Modus into the content pane and stores the container
 * and applet in CD's static fields, which SpielStart and Starter read later. The first paint after
 * init() creates CD, captures the font render context and loads the questions through ReadDoc.
 * Later paints skip this step because the flag has been cleared.
 */
package Quiz;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JApplet;

public class QuizApplet extends JApplet {

  /**
   * Set by init() and cleared on the first paint, so the setup in paint runs once per init.
   */
  private boolean init;
  Modus mn;

  public void init() {
  	CD.println("applet init");
	init = true;
  }

  public void start() {
    Container c = getContentPane();
  	// Clearing first makes a restart of the applet replace the old screen instead of adding a
  	// second one.
  	c.removeAll();


	CD.container = c;
	CD.applet = this;

    mn = new Modus();
    mn.setPreferredSize(new Dimension(800, 400));
    c.add(mn);
	repaint();
	CD.println("applet start");
  }

  public void stop() {
  	CD.println("applet stop");
  }

  public void destroy() {
  	CD.println("applet destroy");
  }

  public void paint(Graphics g) {
    super.paint(g);
  	if (init) {
      init = false;
      new CD();
      CD.frc = ((Graphics2D) g).getFontRenderContext();
      CD.println("1 "+CD.frc);
      new ReadDoc();
  	}
  }
}
