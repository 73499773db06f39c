/*
 * Opens the game window, then sets its title after showing it.
 */
package data;

public class SolitaireDriver
{
  public static void main(String[] args)
  {
    SolitaireFrame sf = new SolitaireFrame();
    sf.setVisible(true);
    sf.setTitle("Power Solitaire");
  }
}
