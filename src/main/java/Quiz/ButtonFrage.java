/*
 * A radio button for one answer. The answer text is drawn by a RectDuButton placed inside it, and
 * a click on that inner component is forwarded through doClick, so it selects the button just as a
 * direct click would. The answer's value travels as the action command and is read back through
 * gibCommand.
 */
package Quiz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

public class ButtonFrage extends JRadioButton implements MouseListener {

	JRadioButton jR = this;
	
	int rows = 1;
	int x = 30;
	int xlarge = 600;
	int wlang = 490;
	int div = 60;
	ImageIcon rond;
	ImageIcon red;
	boolean init = true;
	RectDuButton rd;

	public ButtonFrage(String satz, int breit, String wert, int count) {
		rond = new ImageIcon(ButtonFrage.class.getResource("butt.gif"));
		red = new ImageIcon(ButtonFrage.class.getResource("buttrot.gif"));
		
		// The text width is capped at 540 and div is added, so an answer 600 px wide yields a
		// 600x55 preferred size.
		if (breit > 540) breit = 540;
		int w = breit + div;
		int h = 45;

		jR.setBackground(new Color(255,200,0));
		jR.setPreferredSize(new Dimension(w,h+10));
	       
		FlowLayout layout = new FlowLayout(FlowLayout.RIGHT,0,0);
	    jR.setLayout(layout);
	    jR.setIcon(rond);
	    jR.setSelectedIcon(red);
	    jR.setBorderPainted(true);
	    
	    rd = new RectDuButton(this, satz, 10, rows, div, breit);
	    rd.addMouseListener(this);
	    jR.add(rd);	        
	    jR.setActionCommand(wert);
	}
	
	void rucksetzen() {
		jR.setSelected(false);
		jR.setFocusPainted(false);
		// After a reset, the red image that otherwise marks the selection also serves as the
		// unselected icon.
		jR.setIcon(red);
	}
	
	void weg(boolean b) {
		jR.setEnabled(!b);
	}
	
	String gibCommand() {
		return jR.getActionCommand();
	}

	public void update() {
		Dimension d = getSize();
		if (rd!=null) {
			// The height follows the inner text's height plus 19, so answers that wrap get a
			// taller button.
			d.height = rd.height()+19;
			setPreferredSize(d);
		}
		updateUI();
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		doClick();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}
}
