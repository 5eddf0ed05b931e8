/*
 * Validates an object tree with EMF's Diagnostician and keeps the last result for the getters.
 * Each execute call first clears the message. For any non-OK severity it stores the text with
 * every error and warning marker moved onto a new line.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import java.util.regex.Pattern;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Diagnostician;

@SuppressWarnings("restriction")
public class EmfStandaloneValidator {


	protected static final String DIAGNOSTIC_ERROR = "Diagnostic ERROR";
	protected static final String DIAGNOSTIC_WARNING = "Diagnostic WARNING";

	protected String formattedMessage = ""; //$NON-NLS-1$ 
	
	protected Diagnostic diagnostic = null;
	
	public boolean execute (EObject obj) {
		formattedMessage = ""; //$NON-NLS-1$

		diagnostic = Diagnostician.INSTANCE.validate(obj);

		if (diagnostic.getSeverity() != Diagnostic.OK){
			formattedMessage = formatDiagnostics (diagnostic.toString());
			return false;
		}
		
		return true;
	}

	public String getFormattedMessage() {
		return formattedMessage;
	}
	
	public Diagnostic getDiagnostic (){
		return diagnostic;
	}
	
	private static String formatDiagnostics(String text) {
		String afterErrors = formatDiagnosticMessages (text, DIAGNOSTIC_ERROR);
		String afterWarnings = formatDiagnosticMessages (afterErrors, DIAGNOSTIC_WARNING);
		return afterWarnings;
	}

	private static String formatDiagnosticMessages(String text, String marker) {
		// Pattern.quote makes the marker literal: "x Diagnostic ERROR y" becomes "x " followed by
		// a newline and "Diagnostic ERROR y".
		return text.replaceAll(Pattern.quote(marker), "\n"+marker);
	}


}
