/*
 * Shows the number of bricks left and of valid moves in two labels, refreshed from the shared
 * model whenever Update is called after a board click.
 */
package data;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SolitaireBottomPanel extends JPanel
{
  /**
   * These starting texts are fixed and stay visible until the first Update call.
   */
  private JLabel BricksLeft = new JLabel("Bricks left: 44");
  private JLabel MovesAv = new JLabel("Moves availeble: 4");
  private SolitaireModel sModel;

  public SolitaireBottomPanel(SolitaireModel sm)
  {
    sModel = sm;
    setLayout(new GridLayout(1, 6));
    add(BricksLeft);
    add(MovesAv);
  }

  public void Update()
  {
    BricksLeft.setText(new StringBuffer("Bricks left: ").append(sModel.
                                                                bricksLeft()).
                       toString());
    MovesAv.setText(new StringBuffer("Moves availeble: ").append(sModel.
        validMoves().size())
                    .toString());
  }
}
