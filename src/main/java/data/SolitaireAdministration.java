package data;

import java.util.Vector;

// This class is responsible for making sure that the forward and back functions
// doesn't go outside some border.
// It also manages the two objects in a solitaire-game: The model and the View
public class SolitaireAdministration
{
  private SolitaireModel sModel;
  private SolitaireFrame sFrame;
  private SolitairePanel sPanel;
  private Vector history;
  private int index;

  SolitaireAdministration(SolitaireModel sm, SolitaireFrame sf, SolitairePanel sp)
  {
    sModel = sm;
    sFrame = sf;
    sPanel = sp;
    index = 0;
    history = new Vector(40);
  }

  public void reset()
  {
    index = 0;
    history = new Vector(40);
  }

  /**
   * Index counts stored states, so the current board sits at index - 1.
   */
  public void add()
  {
    boolean isNew = false;
    SolitaireModel sm2 = sModel.Copy();
    // The first snapshot is always stored; later ones only when they differ from the current
    // one.
    if (index == 0)
      isNew = true;

    if (index > 0)
      if (!sm2.equals((SolitaireModel) history.get(index - 1)))
        isNew = true;

    if (isNew)
    {
      index++;
      history.insertElementAt(sm2, index - 1);
      // Drops every state ahead of the new one, so Forward cannot return to an abandoned line.
      while (history.size() > index)
        history.removeElementAt(index);
    }
  }

  public void back()
  {
    // Clears a pending selection so a half-made move is not carried onto a restored board.
    sPanel.Marked = false;

    if (index > 1)
    {
      index--;
      SolitaireModel sm2 = (SolitaireModel) history.get(index - 1);
      sModel.setBoardStatus(sm2.getBoardStatus());
      sFrame.Update();
    }
    sPanel.repaint();
  }

  public void forward()
  {
    sPanel.Marked = false;
    if (history.size() > index)
    {
      index++;
      SolitaireModel sm2 = (SolitaireModel) history.get(index - 1);
      sModel.setBoardStatus(sm2.getBoardStatus());
      sFrame.Update();
    }
    sPanel.repaint();
  }
}
