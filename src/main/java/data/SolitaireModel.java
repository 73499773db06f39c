package data;

import java.util.Arrays;
import java.util.Vector;

/**
 * The board: a 9x9 array of Constants values, where the cells in rows 3 to 5 or columns 3 to 5
 * make the cross that is played on.
 */
public class SolitaireModel
{
  private int[][] Board;

  // A fresh game: every cell of the cross holds a brick but the centre.
  public SolitaireModel()
  {
    Board = new int[9][9];
    for (int r = 0; r < 9; r++)
    {
      for (int c = 0; c < 9; c++)
      {
        if ((r >= 3 && r <= 5) || (c >= 3 && c <= 5))
          Board[r][c] = Constants.brick;
        else
          Board[r][c] = Constants.outside;
      }
    }
    Board[4][4] = Constants.empty;
  }

  public int[][] getBoardStatus()
  {
    return Board;
  }

  // Copies the rows, so later moves leave the given array, e.g. a stored snapshot, as it was.
  public void setBoardStatus(int[][] status)
  {
    for (int r = 0; r < 9; r++)
      Board[r] = status[r].clone();
  }

  public SolitaireModel Copy()
  {
    SolitaireModel sm = new SolitaireModel();
    sm.setBoardStatus(Board);
    return sm;
  }

  public boolean equals(SolitaireModel sm)
  {
    return Arrays.deepEquals(Board, sm.getBoardStatus());
  }

  public int bricksLeft()
  {
    int bricks = 0;
    for (int r = 0; r < 9; r++)
      for (int c = 0; c < 9; c++)
        if (Board[r][c] == Constants.brick)
          bricks++;
    return bricks;
  }

  // A new Vector on every call; each entry holds from row, from column, to row, to column.
  public Vector validMoves()
  {
    Vector moves = new Vector();
    for (int r = 0; r < 9; r++)
    {
      for (int c = 0; c < 9; c++)
      {
        for (int d = -2; d <= 2; d += 4)
        {
          if (isValid(r, c, r + d, c))
            moves.add(new int[] {r, c, r + d, c});
          if (isValid(r, c, r, c + d))
            moves.add(new int[] {r, c, r, c + d});
        }
      }
    }
    return moves;
  }

  // A brick jumps along a row or a column over a neighbouring brick into an empty cell.
  private boolean isValid(int fromRow, int fromColumn, int toRow, int toColumn)
  {
    if (toRow < 0 || toRow > 8 || toColumn < 0 || toColumn > 8)
      return false;
    if (Math.abs(toRow - fromRow) + Math.abs(toColumn - fromColumn) != 2
        || (fromRow != toRow && fromColumn != toColumn))
      return false;
    return Board[fromRow][fromColumn] == Constants.brick
      && Board[(fromRow + toRow) / 2][(fromColumn + toColumn) / 2] == Constants.brick
      && Board[toRow][toColumn] == Constants.empty;
  }

  // Any call that is no valid move leaves the board as it is.
  public void Jump(int fromRow, int fromColumn, int toRow, int toColumn)
  {
    if (isValid(fromRow, fromColumn, toRow, toColumn))
    {
      Board[fromRow][fromColumn] = Constants.empty;
      Board[(fromRow + toRow) / 2][(fromColumn + toColumn) / 2] = Constants.empty;
      Board[toRow][toColumn] = Constants.brick;
    }
  }

  // The game is won when a single brick is left.
  public boolean Succes()
  {
    return bricksLeft() == 1;
  }
}
