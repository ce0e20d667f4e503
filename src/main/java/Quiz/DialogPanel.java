/*
 * Builds the dialog. initComponents places the buttons south, the upper text area north and the
 * message text area in the centre, each on its own panel, and the constructor then tints these
 * panels with cole and fills in the texts. The preferred size is first estimated from the text
 * length, then recomputed from the wrapped text each time either text area is shown or resized.
 * finished keeps the number of the button pressed last.
 */
package Quiz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog with a wrapped upper text, a message text and one or two buttons. A button reports "1" or
 * "2" to listener as an ACTION_PERFORMED event.
 */
class DialogPanel extends JPanel implements ComponentListener {
    private static final int TWIDTH = 780;
    private int height = 150;
    private ActionListener listener;
    int finished = 0;
    
    public DialogPanel(ActionListener listener, String titel, String label, String text, String rb1, String rb2, Color cole) {
        this.listener = listener;
        // jLabel1 must exist before initComponents, which sets its font and adds it; the other
        // panels are created inside initComponents, so the colouring has to follow that call.
        jLabel1 = new JTextArea();
        initComponents(rb1, rb2);
        jPanel1.setBackground(cole);
        jLabel1.setBackground(cole);
        jPanel2.setBackground(cole);
        jPanel3.setBackground(cole);
        jPanel4.setBackground(cole);
        jPanel5.setBackground(cole);
        jTextArea1.setBackground(cole);
        
        titledBorder1 = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,new Color(255, 134, 0), Color.black),titel);
        setBorder(titledBorder1);
        
        jTextArea1.addComponentListener(this);
        jTextArea1.setPreferredSize(new Dimension(740,25));
        jTextArea1.setText(text);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);

        jLabel1.addComponentListener(this);
        jLabel1.setPreferredSize(new Dimension(740,25));
        jLabel1.setText(text);
        jLabel1.setLineWrap(true);
        jLabel1.setWrapStyleWord(true);
        // With a null label, the upper area keeps a copy of the message text.
        if(label!=null) {
            jLabel1.setText(label);
        }
        CD.println("************1 " + getSize());
        // First estimate of 22 px per full 80 characters; a 200-character text gives 150 + 2*22 =
        // 194.
        setPreferredSize(new Dimension(TWIDTH, height + text.length()/80*22));
    }
    
    private void initComponents(String rb1, String rb2) {
        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jTextArea1 = new JTextArea();
        jPanel5 = new JPanel();

        setLayout(new BorderLayout());

        jButton1.setText(rb1);
        // Without rb2, the second button has no text and is not added, so only "1" can ever be
        // reported.
        if (rb2!=null) {
            jButton2.setText(rb2);
        }
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton1);
        if (rb2!=null) {
            jPanel1.add(jButton2);
        }
        add(jPanel1, BorderLayout.SOUTH);

        jLabel1.setFont(new Font("Dialog", Font.BOLD, 24));
        // Placeholder text, replaced by the constructor after this method returns.
        jLabel1.setText("jLabel1");
        jPanel2.add(jLabel1);
        add(jPanel2, BorderLayout.NORTH);

        add(jPanel3, BorderLayout.EAST);

        // This colour is overwritten by cole in the constructor.
        jTextArea1.setBackground(new Color(255, 102, 204));
        jTextArea1.setFont(new Font("Dialog", Font.PLAIN, 18));
        jPanel4.add(jTextArea1);
        add(jPanel4, BorderLayout.CENTER);

        add(jPanel5, BorderLayout.WEST);
        
    }
    
    private TitledBorder titledBorder1;
    private JButton jButton1;
    private JButton jButton2;
    private JPanel jPanel1, jPanel2, jPanel3, jPanel4, jPanel5;
    private JTextArea jLabel1;
    private JTextArea jTextArea1;

    private void jButton1ActionPerformed(ActionEvent evt) {
        // The field is set before the listener runs, so the listener already sees which button was
        // pressed.
        finished = 1;
        listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "1"));
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        finished = 2;
        listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "2"));
    }
    
    @Override
    public void componentHidden(ComponentEvent e) {
    }

    @Override
    public void componentMoved(ComponentEvent e) {
    }

    @Override
    public void componentResized(ComponentEvent e) {
        // A resize changes the wrapping, so it triggers the same measurement as showing the area.
        componentShown(e);
    }

    @Override
    public void componentShown(ComponentEvent e) {
        try {
            int h;
            int no = jTextArea1.getLineEndOffset(0);
            // Before the area has a positive size, modelToView can return null; the resulting
            // exception is printed below and all sizes stay as they were.
            Rectangle r = jTextArea1.modelToView(no);
            CD.println("TextArea1: " + r + " " + no);
            h = (int) r.getMaxY();
            CD.println("TextArea1: " + r + " " + h);
            
            // setSize fires componentResized again only when the height actually changes, so the
            // next pass measures the same h and the repeated calls stop.
            jTextArea1.setSize(new Dimension(740,h));
            jTextArea1.setPreferredSize(new Dimension(740,h));
            this.validate();
            this.repaint();
            CD.println("************2 " + getSize());

            no = jLabel1.getLineEndOffset(0);
            r = jLabel1.modelToView(no);
            CD.println("Label: " + r + " " + no);
            int max = (int) r.getMaxY();
            CD.println("Label: " + r + " " + max);

            // The upper area gets twice its measured height at a fixed width of 700.
            jLabel1.setSize(new Dimension(700,2*max));
            jLabel1.setPreferredSize(new Dimension(700,2*max));
            
            // Base 150 plus both measured heights; for example h=50 and max=30 give 150 + 50 + 60
            // = 260.
            setPreferredSize(new Dimension(TWIDTH, height+h+2*max));
            this.validate();
            this.repaint();
            CD.println("************2 " + getSize());
        }catch(Exception ee) {
            ee.printStackTrace(System.out);
        }
    }
}
