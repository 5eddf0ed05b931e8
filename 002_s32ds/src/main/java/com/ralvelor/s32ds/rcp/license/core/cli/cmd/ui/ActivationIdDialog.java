/*
 * Shows a modal, always-on-top dialog for entering an activation code as four dash-separated
 * groups of four characters. A mask formatter shapes the input, and a document listener enables OK
 * only once the text matches four groups of uppercase hex digits. OK stores the text, and Cancel
 * stores null. Both hide the dialog, which releases the setVisible(true) call that showed it, and
 * getValue then returns the result, with an empty string mapped to null.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.MaskFormatter;

public class ActivationIdDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Text the masked field shows when no characters are entered: four spaces per group, separated
	 * by dashes.
	 */
	private static final String EMPTY_CODE_VALUE = "    -    -    -    ";
	
	/**
	 * Holds the initial value until OK or Cancel replaces it; closing the window changes nothing,
	 * so the initial value is returned then.
	 */
	private String value;
	
	public ActivationIdDialog(String title, String message, String initialValue) throws ParseException {
		// A null owner with modal set to true makes setVisible(true) block the caller until the
		// dialog is hidden.
		super((Frame) null, title, true);
		
		setAlwaysOnTop(true);
		setResizable(false);
		
		final JPanel pane = new JPanel(new BorderLayout());
		final JButton btnOk = new JButton("Ok");
		// OK stays disabled until the listener sees a full, matching code.
		btnOk.setEnabled(false);
		
		value = initialValue;
		Icon icon = UIManager.getIcon("OptionPane.questionIcon");
		
		final JPanel mainPane = new JPanel(new FlowLayout());
		final JPanel inputPane = new JPanel(new GridLayout(2, 1));
		
		// Each H accepts one hex character, and the dashes are fixed literals of the mask.
		MaskFormatter formatter = new MaskFormatter("HHHH-HHHH-HHHH-HHHH");
		final JFormattedTextField activationIdInput = new JFormattedTextField(formatter);
		activationIdInput.setValue(value);
		activationIdInput.setPreferredSize(new Dimension(240, 20));
		activationIdInput.getDocument().addDocumentListener(new DocumentListener() {

			private final Pattern ACT_ID_PATTERN = 
					Pattern.compile("[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}");
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				
				if (activationIdInput.getText() != null) {
					// The check runs only on inserts, so OK reflects the text as it was after the
					// last insertion.
					btnOk.setEnabled(ACT_ID_PATTERN.matcher(activationIdInput.getText()).matches());
				}
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}

		});
		
		activationIdInput.addCaretListener(new CaretListener() {
			
			@Override
			public void caretUpdate(CaretEvent e) {
				
				// When the field shows only the empty mask, the caret jumps to the start, so
				// typing begins in the first group wherever the user clicked.
				if ((activationIdInput.getCaretPosition() != 0 
						&& activationIdInput.getText().equals(EMPTY_CODE_VALUE))) {
					
					activationIdInput.setCaretPosition(0);
				}
			}
		});
		
		JLabel inputLabel = new JLabel(message);
		inputLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 8, 0));
		inputLabel.setLabelFor(activationIdInput);
		
		inputPane.add(inputLabel);
		inputPane.add(activationIdInput);		

		final JLabel iconLabel = new JLabel(icon);
		iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 18));
		
		mainPane.add(iconLabel);
		mainPane.add(inputPane);

		JPanel buttonsPane = new JPanel(new FlowLayout(FlowLayout.CENTER));
		
		btnOk.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				// The stored text keeps its dashes, for example ABCD-1234-EF00-5678.
				ActivationIdDialog.this.value = activationIdInput.getText();
				setVisible(false);	
			}
		});

		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				cancel();
			}
		});

		buttonsPane.add(btnOk);
		buttonsPane.add(btnCancel);
		
		pane.add(mainPane, BorderLayout.NORTH);
		pane.add(buttonsPane, BorderLayout.SOUTH);
		pane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		
		// Enter presses OK, but only while OK is enabled.
		getRootPane().setDefaultButton(btnOk);
		getContentPane().add(pane);
		pack();
		
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}
	
	private void cancel() {
		value = null;
		setVisible(false);	
	}

	public String getValue() {
		// Both null and the empty string come back as null, so callers need one check for "no
		// code".
		return value != null && !value.isEmpty() ? value : null;
	}
}
