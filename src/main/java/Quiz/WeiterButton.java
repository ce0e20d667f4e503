/*
 * A styled Swing button that registers itself as its own action listener and forwards every click
 * to the listener passed to its constructor, then hands a line built from CD.container to
 * CD.println.
 */
package Quiz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class WeiterButton extends JButton
implements ActionListener
{
   /**
    * The icon image is resolved relative to this class's package on the classpath.
    */
   ImageIcon logobutt  = new ImageIcon(getClass().getResource("butt.gif"));
   ActionListener father;
   
   public WeiterButton(ActionListener father){
      // The one-argument form uses "weiter" as both label and tooltip.
      this(father,"weiter");
      }
   public WeiterButton(ActionListener father,String s){
      super();
      this.father=father;
      setBackground(SystemColor.control);
      setFont(new Font("Dialog",   Font.BOLD, 16));
      setForeground(Color.green);
      setOpaque(false);
      setPreferredSize(new Dimension(260,50));
      setHorizontalAlignment(SwingConstants.LEFT);
      setToolTipText(s);
      setText(s);
      setIcon(logobutt);
      addActionListener(this);
      }
   public void actionPerformed(ActionEvent e){
      // The owner's handler runs first, with the original event unchanged.
      father.actionPerformed(e);
      CD.println("2 "+CD.container);
      }
   }
