/*
 * Builds the game window, where one shared model feeds the board panel, the bottom status panel
 * and, through the administration object, the move history used by the buttons. Board clicks call
 * add and Update here to record history and refresh the counts.
 */
package data;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public class SolitaireFrame extends JFrame
{
  private SolitaireModel sModel;
  private SolitairePanel sPanel;
  private SolitaireBottomPanel bPanel;
  private SolitaireUserPanel uPanel;
  private SolitaireAdministration adm;
  public boolean showMoves;
  SolitaireFrame()
  {
    setSize(700, 600);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    showMoves = false;

    sModel = new SolitaireModel();
    sPanel = new SolitairePanel(sModel, this);
    // The board panel is created first because the administration repaints it on back and forward.
    adm = new SolitaireAdministration(sModel, this, sPanel);
    bPanel = new SolitaireBottomPanel(sModel);
    uPanel = new SolitaireUserPanel(adm, this, sPanel);
    getContentPane().add(sPanel, BorderLayout.CENTER);
    getContentPane().add(bPanel, BorderLayout.SOUTH);
    getContentPane().add(uPanel, BorderLayout.EAST);
  }

  public void add()
  {
    adm.add();
  }

  public void Update()
  {
    bPanel.Update();
  }
}
