/*
 * Exercises the game window end to end through its content pane, where component 0 is the board
 * panel, component 1 a panel of labels and component 2 a panel of buttons. Most tests open a frame
 * and pass clicks to the board panel by pixel position. After each click or button press they
 * repaint the panel into an off-screen image, so every check reads a colour from that image or
 * text from a label. The helpers x and y turn a row and column into the centre pixel of a cell in
 * a nine-by-nine grid. close disposes every frame after each test so none carries into the next.
 */
package data;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the game as SolitaireDriver builds it; needs a display (xvfb-run under CI).
 */
public class SolitaireFrameTest
{
  private SolitaireFrame sf;
  private SolitairePanel sPanel;
  /**
   * Replaced by each paint, so checks read the board as it stood after the last click or press.
   */
  private BufferedImage image;

  private void open()
  {
    sf = new SolitaireFrame();
    // Lays the frame out at its own size without showing it, so only the test paints.
    sf.addNotify();
    sf.validate();
    // Component 0 of the content pane is cast to the board panel; the cast throws if another
    // component sits there.
    sPanel = (SolitairePanel) sf.getContentPane().getComponent(0);
    paint();
  }

  private void paint()
  {
    // Sized from the panel itself, which is why the frame must be laid out first; a zero width or
    // height makes this constructor throw.
    image = new BufferedImage(sPanel.getWidth(), sPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    sPanel.paint(image.getGraphics());
  }

  private int x(int column)
  {
    // With a 450-pixel-wide panel each cell is 450/9 = 50 wide, so column 3 maps to 3*50 + 25 =
    // 175; integer division leaves spare pixels at the right when the width is not a multiple of
    // 9.
    return column * (sPanel.getWidth() / 9) + sPanel.getWidth() / 18;
  }

  private int y(int row)
  {
    return row * (sPanel.getHeight() / 9) + sPanel.getHeight() / 18;
  }

  private void click(int row, int column)
  {
    // Pixel coordinates go in x first, then y, so the column comes before the row here.
    sPanel.FieldClicked(x(column), y(row));
    paint();
  }

  // The colour at a cell's centre: black for a brick, white for an empty or outside cell.
  private Color centre(int row, int column)
  {
    return new Color(image.getRGB(x(column), y(row)));
  }

  // The colour near a cell's top left corner, where the yellow mark shows.
  private Color corner(int row, int column)
  {
    // Offset up and left by a 24th of the size; with 50-pixel cells of a 450 panel that is 25 - 18
    // = 7 pixels inside the cell's corner.
    return new Color(image.getRGB(x(column) - sPanel.getWidth() / 24,
                                  y(row) - sPanel.getHeight() / 24));
  }

  private String label(int index)
  {
    // The tests read index 0 as the bricks-left text and index 1 as the moves text.
    return ((JLabel) ((JPanel) sf.getContentPane().getComponent(1)).getComponent(index)).getText();
  }

  private void press(String text)
  {
    JPanel uPanel = (JPanel) sf.getContentPane().getComponent(2);
    // Matches buttons by text rather than index, clicking each one that matches; a text with no
    // match presses nothing.
    for (int i = 0; i < uPanel.getComponentCount(); i++)
      if (uPanel.getComponent(i) instanceof JButton
          && ((JButton) uPanel.getComponent(i)).getText().equals(text))
        ((JButton) uPanel.getComponent(i)).doClick();
    paint();
  }

  @After
  public void close()
  {
    // Disposes every frame in the JVM, including the one the driver opened, so a later search for
    // a visible frame finds only its own.
    for (Frame f : Frame.getFrames())
      f.dispose();
  }

  @Test
  public void driverOpensTheFreshBoard() throws Exception
  {
    SolitaireDriver.main(new String[0]);
    // The driver builds its frame itself, so the test takes the visible one; if several were
    // visible the last in the list wins.
    for (Frame f : Frame.getFrames())
      if (f.isVisible())
        sf = (SolitaireFrame) f;
    assertEquals("Power Solitaire", sf.getTitle());
    sPanel = (SolitairePanel) sf.getContentPane().getComponent(0);
    paint();
    assertEquals(Color.black, centre(0, 3));
    assertEquals(Color.black, centre(4, 8));
    assertEquals(Color.white, centre(4, 4));
    assertEquals(Color.white, centre(0, 0));
    assertEquals("Bricks left: 44", label(0));
    assertEquals("Moves availeble: 4", label(1));
    JPanel uPanel = (JPanel) sf.getContentPane().getComponent(2);
    assertEquals("Forward", ((JButton) uPanel.getComponent(0)).getText());
    assertEquals("Back", ((JButton) uPanel.getComponent(1)).getText());
    // Only the buttons at indexes 0, 1 and 3 are checked by text.
    assertEquals("Show Moves", ((JButton) uPanel.getComponent(3)).getText());
  }

  @Test
  public void clicksMarkAndJump()
  {
    open();
    // Clicking (4,2) and then (4,4) jumps over (4,3) into the centre, so 44 bricks become 43.
    click(4, 2);
    assertEquals(Color.yellow, corner(4, 2));
    click(4, 4);
    assertEquals(Color.white, corner(4, 2));
    assertEquals(Color.white, centre(4, 2));
    assertEquals(Color.white, centre(4, 3));
    assertEquals(Color.black, centre(4, 4));
    assertEquals("Bricks left: 43", label(0));
    assertEquals("Moves availeble: 4", label(1));

    // A second click that is no jump leaves the board and clears the mark.
    click(4, 0);
    assertEquals(Color.yellow, corner(4, 0));
    // (0,0) lies outside the cross, so the jump from (4,0) is invalid.
    click(0, 0);
    assertEquals(Color.white, corner(4, 0));
    assertEquals(Color.black, centre(4, 0));
    assertEquals("Bricks left: 43", label(0));
  }

  @Test
  public void backAndForwardWalkTheStoredBoards()
  {
    open();
    // Two jumps, (4,2) into the centre and then (4,0) into (4,2), leave 42 bricks and give Back
    // two boards to step through.
    click(4, 2);
    click(4, 4);
    click(4, 0);
    click(4, 2);
    assertEquals("Bricks left: 42", label(0));
    press("Back");
    press("Back");
    assertEquals("Bricks left: 44", label(0));
    assertEquals(Color.white, centre(4, 4));
    assertEquals(Color.black, centre(4, 2));
    press("Forward");
    assertEquals("Bricks left: 43", label(0));
    assertEquals(Color.black, centre(4, 4));
    assertEquals(Color.white, centre(4, 2));
    press("Forward");
    assertEquals("Bricks left: 42", label(0));
    assertEquals(Color.black, centre(4, 2));

    // Clicks after Back that move nothing keep the boards ahead.
    press("Back");
    // Two clicks on the same cell form no jump, so the stored boards are kept and Forward still
    // reaches 42.
    click(0, 3);
    click(0, 3);
    press("Forward");
    assertEquals("Bricks left: 42", label(0));

    // A move made after Back drops the boards ahead of it.
    press("Back");
    // From the 43-brick board, (2,3) jumps over (3,3) into the empty (4,3); Forward then shows
    // this new board, with (4,2) still empty, not the dropped one.
    click(2, 3);
    click(4, 3);
    press("Forward");
    assertEquals("Bricks left: 42", label(0));
    assertEquals(Color.black, centre(4, 3));
    assertEquals(Color.white, centre(4, 2));
    press("Back");
    assertEquals("Bricks left: 43", label(0));
  }

  @Test
  public void showMovesDrawsAndClearsTheMoves()
  {
    open();
    press("Show Moves");
    // The four opening jumps pass over (4,3), (3,4), (4,5) and (5,4), and the test expects those
    // cells drawn red while (3,3) stays black.
    assertEquals(Color.red, centre(4, 3));
    assertEquals(Color.red, centre(3, 4));
    assertEquals(Color.black, centre(3, 3));
    // A second press turns the display off again.
    press("Show Moves");
    assertEquals(Color.black, centre(4, 3));
    assertEquals(Color.black, centre(3, 4));
  }
}
