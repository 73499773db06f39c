/*
 * Forwards left mouse clicks on the board panel to its FieldClicked method as pixel coordinates,
 * which the panel then maps to a board cell.
 */
package data;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class SolitaireMouseAdapter extends MouseAdapter
{
  private SolitairePanel sp;
  public SolitaireMouseAdapter(SolitairePanel panel)
  {
    sp = panel;
    System.out.println("Listener is contructed");
  }

  public void mouseClicked(MouseEvent e)
  {
    if (SwingUtilities.isLeftMouseButton(e))
    {
      sp.FieldClicked(e.getX(), e.getY());
      System.out.println("Knappen er trykket");
    }
  }
}
