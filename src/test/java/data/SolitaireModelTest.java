/*
 * Checks the board rules on SolitaireModel alone, with no window: the fresh board's four moves,
 * that invalid jumps change nothing, that copies and stored boards share no rows, and that one
 * brick left is a win.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * The rules that SolveProblem's search rests on.
 */
public class SolitaireModelTest
{
  @Test
  public void freshBoardHasTheFourJumpsIntoTheCentre()
  {
    SolitaireModel sm = new SolitaireModel();
    assertEquals(44, sm.bricksLeft());
    Vector moves = sm.validMoves();
    assertEquals(4, moves.size());
    for (int i = 0; i < 4; i++)
    {
      int[] move = (int[]) moves.get(i);
      assertEquals(4, move[2]);
      assertEquals(4, move[3]);
      // A sum of 2 here means each move starts two cells from the centre along a row or column.
      assertEquals(2, Math.abs(move[0] - 4) + Math.abs(move[1] - 4));
    }
  }

  @Test
  public void jumpsThatAreNoValidMoveAreIgnored()
  {
    SolitaireModel sm = new SolitaireModel();
    SolitaireModel fresh = new SolitaireModel();
    sm.Jump(4, 2, 4, 2); // the same cell
    sm.Jump(4, 1, 4, 4); // too far
    sm.Jump(2, 2, 4, 4); // from outside, diagonally
    sm.Jump(3, 3, 3, 5); // onto a brick
    sm.Jump(4, 4, 4, 6); // from the empty cell
    // equals compares cell by cell, so this shows none of the five calls changed a cell.
    assertTrue(sm.equals(fresh));
    sm.Jump(4, 2, 4, 4);
    // (4,3) is empty after the first jump, so the middle-cell check fails and (4,1) keeps its
    // brick.
    sm.Jump(4, 1, 4, 3); // over the empty cell is no jump either
    assertEquals(43, sm.bricksLeft());
    assertEquals(Constants.brick, sm.getBoardStatus()[4][1]);
  }

  @Test
  public void copiesAndStoredBoardsStayIndependent()
  {
    SolitaireModel sm = new SolitaireModel();
    SolitaireModel copy = sm.Copy();
    assertTrue(copy.equals(sm));
    copy.Jump(4, 2, 4, 4);
    assertFalse(copy.equals(sm));
    assertEquals(44, sm.bricksLeft());

    // setBoardStatus clones each row, so the jump on sm below leaves copy at 43.
    sm.setBoardStatus(copy.getBoardStatus());
    sm.Jump(4, 0, 4, 2);
    assertEquals(43, copy.bricksLeft());
    assertEquals(42, sm.bricksLeft());
  }

  @Test
  public void oneBrickLeftIsAWin()
  {
    SolitaireModel sm = new SolitaireModel();
    // getBoardStatus returns the live array, so the edits below change sm itself.
    int[][] board = sm.getBoardStatus();
    for (int r = 0; r < 9; r++)
      for (int c = 0; c < 9; c++)
        if (board[r][c] == Constants.brick)
          board[r][c] = Constants.empty;
    board[4][2] = Constants.brick;
    board[4][3] = Constants.brick;
    assertFalse(sm.Succes());
    // With bricks only at (4,2) and (4,3), (4,2) can jump right into (4,4) and (4,3) left into
    // (4,1), hence two moves.
    assertEquals(2, sm.validMoves().size());
    sm.Jump(4, 2, 4, 4);
    assertTrue(sm.Succes());
  }
}
