/*
 * A dialog for translating a virtual address to a physical one through the MMU of the current
 * debug session. The user picks an exception level in a combo box and types a hex virtual address.
 * The translate button resolves the session from the debug view and calls S32DSMMUInputProvider.
 * The read-only result field then shows either the physical address or an error message. A copy
 * button puts whatever that field holds on the system clipboard. The clipboard is created in the
 * constructor and released in close().
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions;

import static org.eclipse.jface.widgets.WidgetFactory.button;
import static org.eclipse.jface.widgets.WidgetFactory.composite;
import static org.eclipse.jface.widgets.WidgetFactory.label;
import static org.eclipse.jface.widgets.WidgetFactory.text;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUUtils;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.sessions.listeners.S32DSMMUInputProvider;

import java.math.BigInteger;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.ui.IDebugView;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class S32DSMMUTranslateAddressDialog extends Dialog {
	
	/**
	 * An optional lowercase "0x" followed by any number of hex digits, zero included, so partial
	 * input such as "" or "0x" still matches while the user is typing.
	 */
	private static final String HEX_NUMBER_REGEX = "^(0x)?[0-9A-Fa-f]*$";

	private Pattern pattern = Pattern.compile(HEX_NUMBER_REGEX);

	/**
	 * Overwritten by the constructor and by every combo selection; its current value is what the
	 * translate button sends.
	 */
	private ExceptionLevelType el = ExceptionLevelType.CURRENT_RUNNING_EXEPTION_LEVEL;
	
	private IDebugView view;

	/**
	 * Owned by this dialog; it is created in the constructor and disposed in close().
	 */
	private Clipboard clipboard;

	
	public S32DSMMUTranslateAddressDialog(Shell parent, ExceptionLevelType el, IDebugView view) {
		super(parent);
		this.el = el;
		this.view = view;
		// Display.getCurrent() returns the display bound to the calling thread, so the dialog is
		// built on the UI thread.
		clipboard = new Clipboard(Display.getCurrent());
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// Three columns give three rows: label plus combo spanning two cells, label plus virtual
		// address plus translate button, then label plus physical address plus copy button.
		Composite container = composite(SWT.NONE).layout(new GridLayout(3, false)).create(parent);

		label(SWT.NONE).text(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Exception_level).create(container);
		CCombo cCombo = new CCombo(container, SWT.BORDER);
		cCombo.add(ExceptionLevelType.CURRENT_RUNNING_EXEPTION_LEVEL.getUserFriendlyName());
		cCombo.add(ExceptionLevelType.EXCEPTION_LEVEL_0.getUserFriendlyName());
		cCombo.add(ExceptionLevelType.EXCEPTION_LEVEL_1.getUserFriendlyName());
		cCombo.add(ExceptionLevelType.EXCEPTION_LEVEL_2.getUserFriendlyName());
		cCombo.add(ExceptionLevelType.EXCEPTION_LEVEL_3.getUserFriendlyName());
		cCombo.setEditable(false);
		// The combo index is the level value plus one; for example, a level whose value is 2 lands
		// on index 3, which is EXCEPTION_LEVEL_2 in the list above.
		cCombo.select(el.getValueFromEnum() + 1); // we have one extra option that is before the values 
		cCombo.setLayoutData(GridDataFactory.create(SWT.NONE).span(2, 1).align(SWT.FILL, SWT.FILL).grab(true, true).create());
		cCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reverses the shift in the select call, so index 0 asks getEnumFromValue for -1.
				el = ExceptionLevelType.getEnumFromValue(cCombo.getSelectionIndex() - 1);
			}
		});
		
		label(SWT.NONE).text(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Virtual_address).create(container);
		Text virtualAddress = text(SWT.BORDER).layoutData(GridDataFactory.create(SWT.NONE).grab(true, true).align(SWT.FILL, SWT.FILL).create()).create(container);
		virtualAddress.addVerifyListener(event -> {
			// The candidate string is the current text with the replaced range swapped for the
			// inserted text.
			String current = virtualAddress.getText();
			String candidate = current.substring(0, event.start) + event.text + current.substring(event.end);
			// Deletions are checked too, so removing the leading 0 of "0x1F" would leave "x1F" and
			// is refused, just like typing "g".
			if (!pattern.matcher(candidate).matches()) {
				event.doit = false;
			}
		});
		
		Button button = null;
		button = button(SWT.PUSH).tooltip(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Translate_address).image(S32DSMMUActivator.S32DSMMU_TRANSLATE_BUTTON_IMAGE).create(container);

		label(SWT.NONE).text(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Physical_address).create(container);
		Text physicalAddress = text(SWT.BORDER).layoutData(GridDataFactory.create(SWT.NONE).grab(true, true).align(SWT.FILL, SWT.FILL).create()).create(container);
		// Read-only; it receives either a hex result or an error text, and the copy button copies
		// either one.
		physicalAddress.setEditable(false);
		
		button.addSelectionListener(new SelectionAdapter() {
			
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				String sessionId = S32DSMMUUtils.getCurrentSessionId(view);
				// Without a session the click does nothing and the result field keeps its old
				// text.
				if (sessionId == null) {
					return;
				}
				
				String address = trimHexPrefix(virtualAddress.getText());
				// The empty check is needed because the regex lets "" and "0x" through, and both
				// reduce to an empty string here; "0x1F" becomes "1F", which is parsed as 31.
				if (address.isEmpty() || !isHex(address)) {
					return;
				}

				DsfSession session = DsfSession.getSession(sessionId);
				// The provider returns the result directly, so this click handler waits for it on
				// the UI thread.
				S32DSMMUTranslateAddressInfo phyAddress = S32DSMMUInputProvider.getInstance().translateVirtualAddress(session, new BigInteger(address, 16), el);
				if (phyAddress == null) {
					physicalAddress.setText(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Address_cannot_be_translated);
				} else {
					if (!phyAddress.getStatus().isOK()) {
						String message = phyAddress.getStatus().getMessage();
						// The literal is a backslash followed by 'n', two characters, which is why
						// exactly two are cut off.
						if (message.endsWith("\\n")) {
							message = message.substring(0, message.length() - 2);
						}
						physicalAddress.setText(message);
					} else {
						// BigInteger.toString(16) writes lowercase digits without a prefix, so 31
						// is shown as the prefix followed by "1f".
						physicalAddress.setText(S32DSMMUMessages.S32DSMMU_HEX_PREFIX + phyAddress.getMMMUEntry().getPhysicalAddress().toString(16));						
					}
				}
			}
		});

		button(SWT.PUSH)
			.tooltip(S32DSMMUMessages.S32DSMMUTranslateAddressDialog_Copy_to_clipboard)
			.image(PlatformUI.getWorkbench().getSharedImages().getImage("IMG_TOOL_COPY")) //$NON-NLS-1$
			.onSelect(event -> clipboard.setContents(new Object[] { physicalAddress.getText() }, new Transfer[] { TextTransfer.getInstance() }))
			.create(container);
		return container;
	}

	/**
	 * Only an exact match of the prefix constant is removed; any other text is returned unchanged.
	 */
	private String trimHexPrefix(String address) {
		return address.startsWith(S32DSMMUMessages.S32DSMMU_HEX_PREFIX) ? address.substring(S32DSMMUMessages.S32DSMMU_HEX_PREFIX.length()) : address;
	}
	
	@Override
	public boolean close() {
		// The guard avoids disposing the clipboard a second time if close() runs more than once.
		if (!clipboard.isDisposed()) {
			clipboard.dispose();
		}
		return super.close();
	}

	/**
	 * Valid exactly when BigInteger can parse the string in base 16; a NumberFormatException is
	 * turned into false.
	 */
	private boolean isHex(String number) {
		try {
			new BigInteger(number, 16);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(S32DSMMUMessages.S32DSMMUTranslateAddressAction_Action_title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only one button is created; it carries the OK id, so pressing it closes the dialog the
		// way OK would.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}
}
