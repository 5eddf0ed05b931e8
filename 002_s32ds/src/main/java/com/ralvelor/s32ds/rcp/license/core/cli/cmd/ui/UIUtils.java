/*
 * Static Swing helpers for the command-line license tool: information, warning and confirmation
 * dialogs, a file chooser, an online/offline choice, an overwrite prompt and the activation code
 * input. The JOptionPane-based message and confirm dialogs wrap their text as centered HTML, 400
 * px wide, and are set always on top. Each call blocks until the user closes its dialog and
 * returns the user's choice directly.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd.ui;

import java.awt.HeadlessException;
import java.io.File;
import java.text.ParseException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * UI utilities.
 */
public class UIUtils {
	
	public static final String ACTIVATION_ID_LABEL = "Software Activation Code";
	/**
	 * Format string for wrap: one %s placeholder inside a fixed-width, centered HTML paragraph.
	 */
	private static String MSG_WRAPPER = "<html><body><p align='center' style='width: 400px;'>%s</p></body></html>";

	public static void showMessageDialog(String title, String message) throws HeadlessException {
		// An option type of -1 is JOptionPane.DEFAULT_OPTION, so the dialog shows a single OK
		// button.
		JOptionPane optionPane = new JOptionPane(wrap(message), 
				JOptionPane.INFORMATION_MESSAGE, 
				-1, 
				null, 
				null, 
				null);
		
		optionPane.setInitialValue(JOptionPane.OK_OPTION);
		optionPane.setComponentOrientation(JOptionPane.getRootFrame().getComponentOrientation());
		optionPane.selectInitialValue();

		JDialog dialog = optionPane.createDialog(title);
		dialog.setAlwaysOnTop(true);
		dialog.setVisible(true);
		// setVisible(true) blocks on the modal dialog, so dispose runs only after the user closes
		// it.
		dialog.dispose();
	}
	
	public static File chooseFile(String title, String button, File defaultFile) {
		final JFileChooser fileChooser = new JFileChooser();
		fileChooser.setDialogTitle(title);
		fileChooser.setApproveButtonText(button);
		fileChooser.setSelectedFile(defaultFile);

		// The chooser is parented to a new always-on-top frame that is disposed as soon as the
		// chooser returns.
		final JFrame frame = new JFrame();
		frame.setAlwaysOnTop(true);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		final int result = fileChooser.showOpenDialog(frame);
		frame.dispose();

		// Cancel, closing the window or an error all give null.
		if (result == JFileChooser.APPROVE_OPTION) {
			return fileChooser.getSelectedFile();
		} else {
			return null;
		}
	}
	
	public static boolean showConfirmDialog(String title, String message) throws HeadlessException {
		JOptionPane optionPane = new JOptionPane(wrap(message), 
				JOptionPane.WARNING_MESSAGE, 
				JOptionPane.OK_CANCEL_OPTION, 
				null, 
				null, 
				null);
		
		optionPane.setInitialValue(JOptionPane.OK_OPTION);
		optionPane.setComponentOrientation(JOptionPane.getRootFrame().getComponentOrientation());
		optionPane.selectInitialValue();

		JDialog dialog = optionPane.createDialog(title);
		dialog.setAlwaysOnTop(true);
		dialog.setVisible(true);
		dialog.dispose();
		
		// getValue holds the pressed button as an Integer, or null when the window was closed, so
		// only OK returns true.
		Integer value = (Integer) optionPane.getValue();
		
		if (value != null && value == JOptionPane.OK_OPTION) {
			return true;
		}
		
		return false;
	}
	
	private static String wrap(String message) {
		// message must not be null. Newlines become <br>, so "a\nb" shows as two lines.
		return String.format(MSG_WRAPPER, message.replace("\n", "<br>"));
	}

	public static int requestType(String text) {
		JFrame options_frame = new JFrame("options_frame");
		options_frame.setAlwaysOnTop(true);
		options_frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		
		Integer output = JOptionPane.showOptionDialog
				(
				options_frame, 
				text, 
				"NXP Software Activation", 
				JOptionPane.YES_NO_OPTION, 
				JOptionPane.INFORMATION_MESSAGE, 
				null, 
				new String[]
				{"Online", "Offline"}, 
				"Online"
				);
		
		options_frame.dispose();
		
		// The value is the index of the chosen option: 0 for Online, 1 for Offline, or -1
		// (CLOSED_OPTION) when the dialog is closed.
		return output;
	}

	public static boolean confirmOverwrite() {
		// Closing the dialog counts as No.
		if (JOptionPane.showConfirmDialog(null, 
				"File already exists, are you sure you want to overwrite it?", 
				"Warning", 
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			
			return true;
		}
		
		return false;
	}

	public static String showInputDialog(String message, String initialValue) 
			throws HeadlessException {
		
		// Replaced on every path: by the dialog result, or by null on a ParseException.
		String value = "";

		try {
			ActivationIdDialog dialog = 
					new ActivationIdDialog("NXP Software Activation", message, initialValue);
			// Blocks until the modal dialog is hidden by OK or Cancel, or until it is closed.
			dialog.setVisible(true);
			value = dialog.getValue();
			
		} catch (ParseException ex) {
			System.err.println(ex.getMessage());
			// A ParseException can come only from building the input mask, and the caller sees it
			// as a cancelled entry.
			value = null;
		}
		
		return value;
	}
	
	public static String showInputDialog(String message) {
		// Starts the field empty, with OK disabled.
		return showInputDialog(message, "");
	}

	public static void showWarningDialog(final String title, final String text) {
	    JOptionPane.showMessageDialog(null, text, title, JOptionPane.WARNING_MESSAGE);
	}
}
