/*
 * Base for undecorated, modal, fixed-size dialogs whose subclasses give the size and add and
 * remove the content. showWindow builds the content, lays it out, places the dialog relative to a
 * click point and shows it. Escape or any CloseDialogEvent on the event bus leads to closeDialog,
 * which removes the content before disposing.
 */
package com.dalveza.scoreboard.settings;

import com.dalveza.scoreboard.events.CloseDialogEvent;
import com.dalveza.scoreboard.ui.Constants;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public abstract class AbstractDialog extends JDialog {

  public AbstractDialog(final EventBus eventBus) {

    JPanel contentPane = new JPanel();
    setContentPane(contentPane);
    setUndecorated(true);
    getRootPane().setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR, 2));
    setModal(true);

    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setLayout(new BorderLayout(2, 1));
    setResizable(false);
    // Runs during the superclass constructor, so subclass getWindowWidth and getWindowHeight must
    // not rely on subclass fields.
    setPreferredSize(new Dimension(getWindowWidth(), getWindowHeight()));

    // close the dialog on ESCAPE
    contentPane.registerKeyboardAction(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        closeDialog(null);
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

    eventBus.register(this);
  }

  protected abstract void addContent();

  public final void showWindow(int xPos, int yPos) {
    addContent();
    pack();
    validate();
    repaint();

    setLocation(getWindowPosition(xPos, yPos, getWindowWidth(), getWindowHeight()));
    // The dialog is modal, so this call returns only after the dialog is hidden.
    setVisible(true);
  }

  protected abstract int getWindowWidth();

  protected abstract int getWindowHeight();

  protected abstract void removeContent();

  @Subscribe
  public void closeDialog(CloseDialogEvent closeDialogEvent) {
    removeContent();
    setVisible(false);
    dispose();
  }

  /**
   * Puts the window's bottom-right corner at the click: for example, a click at (500,400) with a
   * 300x200 window gives (200,200). Near the edges, a click at (100,150) gives (15,150).
   */
  protected Point getWindowPosition(int clickXPos, int clickYPos, int windowWidth, int windowHeight) {
    int xPos = clickXPos - windowWidth;
    int yPos = clickYPos - windowHeight;

    // on the off chance the click comes from one of the corners, set it appropriately
    if (clickXPos <= windowWidth) {
      xPos = 15;
    }
    if (clickYPos <= windowHeight) {
      yPos = clickYPos;
    }

    return new Point(xPos, yPos);
  }
}
