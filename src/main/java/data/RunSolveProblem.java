/*
 * Starts the solver by constructing SolveProblem, whose constructor runs the search.
 */
package data;

public class RunSolveProblem
{
  public static void main(String[] args)
  {
    new SolveProblem();
  }
}
