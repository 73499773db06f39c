/*
 * Dispatches button presses by their label text: Back and Forward step through the move history,
 * and Show Moves toggles the frame flag that makes the board draw arrows for valid moves.
 */
package data;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SolitaireUserPanelListener implements ActionListener
{
  private SolitaireAdministration adm;
  private SolitairePanel sPanel;
  private SolitaireFrame sFrame;

  SolitaireUserPanelListener(SolitaireAdministration sa, SolitairePanel sp, SolitaireFrame sf)
  {
    adm = sa;
    sPanel = sp;
    sFrame = sf;
  }

  public void actionPerformed(ActionEvent evt)
  {
    String actionCommand = evt.getActionCommand();
    if (actionCommand.equals("Back"))
      adm.back();
    if (actionCommand.equals("Forward"))
      adm.forward();
    if (actionCommand.equals("Show Moves"))
    {
      if (sFrame.showMoves)
        sFrame.showMoves = false;
      else
        sFrame.showMoves = true;
      // The repaint makes the arrows appear or vanish at once.
      sPanel.repaint();
    }
  }
}
