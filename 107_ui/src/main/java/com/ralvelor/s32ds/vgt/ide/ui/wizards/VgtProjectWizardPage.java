/*
 * A new-project page that adds a check to the standard name and location validation: it rejects
 * any project name containing one of the symbols registered through addRestrictedNameSymbol.
 */
package com.ralvelor.s32ds.vgt.ide.ui.wizards;

import com.ralvelor.s32ds.vgt.ide.ui.internal.Messages;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Project name and location page that also refuses names holding a restricted symbol.
 */
public class VgtProjectWizardPage extends WizardNewProjectCreationPage {

	/**
	 * Insertion order decides which symbol is reported. With "-" and " " added, the name "a-b c"
	 * reports "-", and a duplicate symbol is stored only once.
	 */
	private final Set<String> restrictedNameSymbols = new LinkedHashSet<String>();

	public VgtProjectWizardPage(String pageName) {
		super(pageName);
	}

	public void addRestrictedNameSymbol(String symbol) {
		restrictedNameSymbols.add(symbol);
	}

	@Override
	protected boolean validatePage() {
		// The standard checks run first, so their error message takes precedence over the symbol
		// check.
		if (!super.validatePage()) {
			return false;
		}
		String name = getProjectName();
		for (String symbol : restrictedNameSymbols) {
			// This is a plain substring match, so a multi-character symbol matches only as a
			// whole.
			if (name.contains(symbol)) {
				setErrorMessage(NLS.bind(Messages.VgtProjectWizardPage_restricted_symbol, symbol));
				return false;
			}
		}
		return true;
	}
}
