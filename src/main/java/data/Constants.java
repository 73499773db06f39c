package data;

/**
 * Cell values stored in the 9x9 board status arrays.
 */
public class Constants
{
 // The value of an array field containing a brick
  public static final int brick = 1;
  // The value of an array field thats empty (legal)
  public static final int empty = 2;
  // The value of an array field outside the "legal" part of the type board
  public static final int outside = 3;
}
