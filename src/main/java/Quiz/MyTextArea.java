/*
 * Read-only, word-wrapping text area that, the first time it is shown or resized, fixes its height
 * to fit its text and asks the owning panel to refresh so the new size takes effect.
 */
package Quiz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;
import javax.swing.JTextArea;

class MyTextArea extends JTextArea implements ComponentListener {

 /**
  * Default until measured; read by RectDuButton.height().
  */
 int height = 400;
 private int width;
 private JPanel father;
 private boolean init = true;

 public MyTextArea(JPanel father, String s, int l, Color b, Font f){
 	CD.println("MyTextArea: "+s+" "+l);
	this.father = father;
	width = l;
   	setFont(f);
   	setBackground(b);
   	addComponentListener(this);
	// Tall placeholder height so the text can wrap at width l before it is measured.
	setPreferredSize(new Dimension(l, 500));
   	setText(s);
	setLineWrap(true);
	setWrapStyleWord(true);
	setMargin(new Insets(3, 3, 3, 3));
	setEditable(false);
 }

 public void componentHidden(final ComponentEvent e) {
 }

 public void componentMoved(final ComponentEvent e) {
 }

 public void componentResized(final ComponentEvent e) {
 	// A resize goes through the same one-time measurement, so whichever event comes first sets the
 	// height.
 	componentShown(e);
 }

 public void componentShown(final ComponentEvent e) {
 	if (init) {
	  init = false;
      try {
	    // Höhe des Textes aus der Position des Zeilenendes bestimmen
	    int h = (int) modelToView(getLineEndOffset(0)).getMaxY();
    	height = h;
	    setSize(new Dimension(width, h));
        setPreferredSize(new Dimension(width, h));
   	    setMaximumSize(new Dimension(width, h));
   	    setMinimumSize(new Dimension(width, h));
        // For a RectDuButton parent this also calls the owning ButtonFrage's update before the UI
        // refresh.
        father.updateUI();
      } catch(Exception exc) {exc.printStackTrace(System.out);CD.exit(1);}

	}
  }
}
