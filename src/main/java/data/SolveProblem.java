package data;

import java.util.Random;
import java.util.Vector;

public class SolveProblem
{
  private SolitaireModel sModel;
  private boolean SolutionFound;
  private Random generator = new Random();
  private int moveIndex;
  /**
   * The search starts at once from a fresh board.
   */
  SolveProblem()
  {
    sModel = new SolitaireModel();
    SolutionFound = false;
    NextMove(sModel);
  }

  // returns false if no solution is found
  // returns true if a solution is found
  public boolean NextMove(SolitaireModel sm)
  {
    if (sm.Succes()) // The game is won
    {
      SolutionFound = true;
      System.out.println("Løsning fundet");
      return true;
    }

    Vector moves = sm.validMoves();
    int[] move = new int[4];

    // Moves are tried in random order, depth first; once any branch wins, the flag ends the loop
    // at every level.
    while (moves.size() != 0 && (!SolutionFound))
    {
      moveIndex = generator.nextInt(moves.size());
      // Each try works on a copy, so this board stays unchanged for the next move.
      SolitaireModel sm2 = sm.Copy();
      move = (int[]) moves.elementAt(moveIndex);
      moves.remove(moveIndex); // Remove the move so that we can't use it agian
      // Execute the move
      sm2.Jump(move[0], move[1], move[2], move[3]);
      // Call a recursive NextMove on the new SolitaireModel
      NextMove(sm2);
    }

    // Every level prints the move that led to the win, deepest first, so the path comes out in
    // reverse.
    if (SolutionFound)
    {
      System.out.println(new StringBuffer("Kordinater: ").append(move[0]).
                         append(" ").
                         append(move[1]).append(" ").append(move[2]).append(" ").
                         append(move[3]).toString());
      return true;
    }
    else
      return false;
  }
}
