package Quiz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components one under the other at their preferred sizes, from the top left corner.
 * vgap is the space between two rows, links and oben the margins at the left and at the top.
 */
class VerticalLayout implements LayoutManager {
    private int vgap, links, oben;

    public VerticalLayout(int vgap, int links, int oben) {
        this.vgap = vgap;
        this.links = links;
        this.oben = oben;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        Dimension d = new Dimension(0, 0);
        for (Component c : parent.getComponents()) {
            Dimension p = c.getPreferredSize();
            d.width = Math.max(d.width, p.width);
            d.height += p.height + vgap;
        }
        d.width += in.left + in.right + links;
        d.height += in.top + in.bottom + oben;
        return d;
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int y = in.top + oben;
        for (Component c : parent.getComponents()) {
            Dimension p = c.getPreferredSize();
            c.setBounds(in.left + links, y, p.width, p.height);
            y += p.height + vgap;
        }
    }
}
