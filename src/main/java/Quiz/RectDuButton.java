/*
 * Orange panel that wraps a MyTextArea for one answer and forwards mouse clicks on both the panel
 * and the text to the owning ButtonFrage.
 */
package Quiz;

import java.awt.Color;

import javax.swing.JPanel;

class RectDuButton extends JPanel{

 MyTextArea m;
 ButtonFrage father;

 public MyTextArea text() {
   return m;
 }
 
 public void updateUI(){
   // father is still null when the JPanel constructor itself calls updateUI, hence the check.
   if (father!=null)
     father.update();
   super.updateUI();  
 }
 
 /**
  * Returns the measured text height after the first showing, or 400 before that.
  */
 public int height() {
   return m.height;
 }

 public RectDuButton(ButtonFrage father, String info,int x,int y, int w, int l){
    this.father = father;
    setBackground(Color.ORANGE);
    m = new MyTextArea(this, info, l, Color.ORANGE, CD.answerFont);
	m.addMouseListener(this.father);
	addMouseListener(this.father);
	add(m);
 }
}
