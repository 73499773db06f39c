/*
 * Lays out the Forward, Back and Show Moves buttons in a four-row column, with an empty label as a
 * spacer, and wires all three buttons to one shared listener.
 */
package data;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SolitaireUserPanel extends JPanel
{
  private JButton bForward = new JButton("Forward");
  private JButton bBack = new JButton("Back");
  private JButton bShowMoves = new JButton("Show Moves");
  private JLabel empty = new JLabel("");
  private SolitaireAdministration adm;
  private SolitaireFrame sFrame;
  private SolitairePanel sPanel;

  SolitaireUserPanel(SolitaireAdministration sa, SolitaireFrame sf, SolitairePanel sp)
  {
    adm = sa;
    sFrame = sf;
    sPanel = sp;

    bForward.setOpaque(true);
    bBack.setOpaque(true);
    bShowMoves.setOpaque(true);
    empty.setOpaque(false);
    setLayout(new GridLayout(4, 1, 10, 10));
    add(bForward);
    add(bBack);
    add(empty);
    add(bShowMoves);
    // Add action listener
    SolitaireUserPanelListener listener = new SolitaireUserPanelListener(adm, sPanel, sFrame);
    bForward.addActionListener(listener);
    bBack.addActionListener(listener);
    bShowMoves.addActionListener(listener);
  }
}
