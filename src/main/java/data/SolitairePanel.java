package data;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

public class SolitairePanel extends JPanel
{
  private int[][] Board;
  private int width;
  private int height;
  private int columnWidth;
  private int rowHeight;
  public boolean Marked = false;
  private int MarkRow;
  private int MarkColumn;
  private SolitaireModel smodel;
  private SolitaireFrame sFrame;

  public SolitairePanel(SolitaireModel sm, SolitaireFrame sf)
  {
    setBackground(Color.white);
    setPreferredSize(new Dimension(500, 500));

    smodel = sm;
    sFrame = sf;
    addMouseListener(new SolitaireMouseAdapter(this));
  }

  // This function is always called when a field in the Panel is marked
  // both in it's "Marked", ie. select the field to move it from with false and a future target with true
  public void FieldClicked(int x, int y)
  {
    // Cell sizes come from the last paint, which must have run, since zero sizes make these
    // divisions throw.
    int row = y / rowHeight;
    int column = x / columnWidth;
    // Integer division leaves a strip up to 8 pixels wide, e.g. width 500 gives 55 per column and
    // x 495 to 499 gives 9, so 9 folds into the last cell.
    if (row == 9)
      row = 8;
    if (column == 9)
      column = 8;
    System.out.println(new StringBuffer("col: ").append(column).append(
      " row: ").append(row).toString());
    int[][] BoardStatus = smodel.getBoardStatus();

    // A first click only selects a cell holding a brick; other clicks just repaint.
    if (!Marked && (BoardStatus[row][column] == Constants.brick))
    { // Marking the first brick
      MarkRow = row;
      MarkColumn = column;
      Marked = true;
    }
    else if (Marked)
    { // Moving
      System.out.println("Flytter nu!");
      // Any second click goes to Jump, even on the same or an empty cell, and the selection is
      // cleared either way.
      smodel.Jump(MarkRow, MarkColumn, row, column);
      Marked = false;

    }

    repaint();

		// A snapshot is offered after every click; add skips it when the board equals the current
		// stored one.
		sFrame.add();
	sFrame.Update();
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    width = getWidth();
    height = getHeight();
    // FieldClicked maps clicks with these same sizes.
    columnWidth = width / 9;
    rowHeight = height / 9;

    // Drawing grid
    // Draw the little squares
    for (int i = 0; i < 10; i++)
    {
      // Vertical lines span only rows 3 to 6 and horizontal ones only columns 3 to 6, drawing the
      // arms of the cross.
      g.drawLine(i * columnWidth, 3 * rowHeight, i * columnWidth, 6 * rowHeight);
      g.drawLine(3 * columnWidth, i * rowHeight, 6 * columnWidth, i * rowHeight);
    }

//    Draw the big ones
    for (int i = 3; i <= 6; i++)
    {

      g.drawLine(i * columnWidth, 0, i * columnWidth, 9 * rowHeight);
      g.drawLine(0, i * rowHeight, 9 * columnWidth, i * rowHeight);
    }

    // Draw the pieces

    int[][] BoardStatus = smodel.getBoardStatus();

    // Draw a tile there is Marked
    if (Marked)
    {
      // The highlight goes under the brick, and the 1 pixel inset keeps the grid line visible.
      g.setColor(Color.yellow);
      g.fillRect(MarkColumn * columnWidth + 1, MarkRow * rowHeight + 1,
                   columnWidth - 1, rowHeight - 1);
    }

    for (int r = 0; r < 9; r++)
    {
      for (int c = 0; c < 9; c++)
      {
        if (BoardStatus[r][c] == Constants.brick)
        {
          g.setColor(Color.black);
          g.fillOval(c * columnWidth + 4, r * rowHeight + 4,
                     columnWidth - 8, rowHeight - 8);
        }
      }
    }

    if (sFrame.showMoves)
    {
      // Each entry holds from row, from column, to row, to column; the list is emptied while
      // drawing.
      Vector moves = smodel.validMoves();
      while (moves.size() > 0)
      {
        drawArrow((int[]) moves.lastElement(), g);
        moves.remove(moves.size() - 1);
      }
    }
  }

  private void drawArrow(int[] kord, Graphics g)
  {
    // The line joins cell centres, e.g. column 2 at width 55 gives x = 110 + 27 = 137.
    int x1 = kord[1] * columnWidth + columnWidth / 2;
    int y1 = kord[0] * rowHeight + rowHeight / 2;
    int x2 = kord[3] * columnWidth + columnWidth / 2;
    int y2 = kord[2] * rowHeight + rowHeight / 2;
    g.setColor(Color.red);
    g.drawLine(x1, y1, x2, y2);
  }
}
