/*
 * Builds the game screen from the current Spiel state and swaps it into the shared container in
 * place of the previous content.
 */
package Quiz;

import java.awt.Container;

public class SpielStart {

 public SpielStart() {
	Container c = CD.container;
    Starter s = new Starter(c);
	c.removeAll();
	c.add(s);
	s.validate();	
  }	
}
