/*
 * Builds one instruction string from an instruction model through a dialog. The dialog shows radio
 * buttons for the instruction's mnemonics, if it has any, then one row per parameter holding
 * either a read-only combo of predefined values or a text field. JFace creates the dialog area
 * before the button bar, so allParams is already filled when createButtonsForButtonBar runs the
 * first validate. Every text edit revalidates all text fields, and OK is enabled only when each is
 * non-empty and matches the allowed pattern. On OK, getInstruction walks allParams in insertion
 * order and joins the chosen values into the string that getResult returns.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.model.ISptInstruction;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionOption;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionParam;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionParamValue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SptInstructionParamsDialog extends TitleAreaDialog {
    /**
     * Text values may contain only letters, digits and underscores; Pattern.matches requires the
     * whole trimmed value to match, and an empty value is rejected before this pattern is checked.
     */
    private static final String VALUE_PATTERN = "[_a-zA-Z0-9]*"; //$NON-NLS-1$

    /**
     * Height hint for the contents composite; parameters that do not fit are reached through the
     * scrolled area instead of growing the dialog.
     */
    private static final int DIALOG_HEIGHT = 400;

    private ISptInstruction instruction;

    /**
     * Holds one ComboViewer or Text per parameter, in the order of instruction.getParams(); the
     * LinkedHashSet keeps that order, which getInstruction relies on to emit operands in sequence.
     */
    private Set<Object> allParams;

    /**
     * Stays null until OK is pressed, so a cancelled dialog yields null from getResult.
     */
    private String result;

    private Button okButton;

    /**
     * Null when the instruction has no mnemonics, in which case getInstruction writes the full
     * signature instead.
     */
    private String selectedMnemonic;

    public SptInstructionParamsDialog(Shell parent, ISptInstruction instruction) {
        super(parent);
        this.instruction = instruction;
        this.allParams = new LinkedHashSet<Object>();
    }

    public String getResult() {
        return result;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(NLS.bind(Messages.SptInstructionParamsDialog_title, null));
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite parentComposite = (Composite) super.createDialogArea(parent);

        initializeDialogUnits(parentComposite);

        Composite contents = new Composite(parentComposite, SWT.NONE);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = DIALOG_HEIGHT;
        contents.setLayoutData(gridData);

        setTitle(NLS.bind(Messages.SptInstructionParamsDialog_message, this.instruction.getName().toUpperCase()));
        setMessage(NLS.bind(Messages.SptInstructionParamsDialog_description, null));

        contents.setLayout(new GridLayout(1, false));
        createWidgets(contents);

        applyDialogFont(parentComposite);
        handleContextHelp(parentComposite);

        return contents;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        // OK starts disabled and the validate call below sets its real state; validate, onOk and
        // onFail all dereference okButton, so they must not run before this assignment.
        okButton.setEnabled(false);

        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

        validate();
    }

    @Override
    protected void okPressed() {
        // The result is read from the widgets before super.okPressed closes the dialog and
        // disposes them.
        this.result = getInstruction();
        super.okPressed();
    }

    private void handleContextHelp(Composite composite) {
        // Help is switched off for this dialog, and the listener registered below does nothing
        // when help is requested on the dialog area.
        setHelpAvailable(false);
        composite.addHelpListener(new HelpListener() {
            @Override
            public void helpRequested(HelpEvent event) {
            }
        });
    }

    /**
     * Get instruction string as the result of user's choice in this dialog.
     * @return instruction string.
     */
    private String getInstruction() {
        StringBuilder sb = new StringBuilder();
        // For ".label" no mnemonic or signature is written; each non-empty text value is
        // uppercased and followed by a colon, so "loop" becomes "LOOP:".
        boolean isLabelDirective = instruction.getName().equals(".label"); //$NON-NLS-1$
        if (!isLabelDirective) {
            String signature = instruction.getSignature();
            if (this.selectedMnemonic != null) {
                sb.append(this.selectedMnemonic);
                // Keeps the signature's suffix from its first dot after the chosen mnemonic, so
                // signature "add.w" with mnemonic "sub" gives "sub.w"; a dot at index 0 or no dot
                // adds nothing.
                int idx = signature.indexOf("."); //$NON-NLS-1$
                sb.append(idx > 0 ? signature.substring(idx) : ""); //$NON-NLS-1$
            } else {
                sb.append(signature);
            }
            sb.append(' ');
        }
        for (Object c : allParams) {
            String paramValue = ""; //$NON-NLS-1$
            // A combo contributes the result value of its selected element; if nothing is
            // selected, or the result value is empty, the parameter is left out entirely.
            if (c instanceof ComboViewer) {
                Object obj = ((ComboViewer) c).getStructuredSelection().getFirstElement();
                if (obj instanceof ISptInstructionParamValue) {
                    ISptInstructionParamValue opt = (ISptInstructionParamValue) obj;
                    // Empty result values are skipped.
                    paramValue = opt.getResultValue();
                    if (!paramValue.isEmpty()) {
                        sb.append(paramValue).append(' ');
                    }
                }
            } else if (c instanceof Text) {
                Text paramField = (Text) c;
                paramValue = paramField.getText().trim();
                if (!paramValue.isEmpty()) {
                    if (isLabelDirective) {
                        sb.append(paramValue.toUpperCase()).append(':').append(' ');
                    } else {
                        // A text operand is followed by a comma only when its parameter asks for
                        // one, then a space; "r1" with a comma and "r2" without give "r1, r2 ".
                        sb.append(paramValue)
                                .append(((ISptInstructionParam) paramField.getData()).isCommaNeeded() ? ',' : "") //$NON-NLS-1$
                                .append(' ');
                    }
                }
            }
        }

        // Trimming drops the trailing space, then one trailing comma left by the last operand is
        // removed: "add r1, " becomes "add r1," and then "add r1".
        String resultCommand = sb.toString().trim();
        if (resultCommand.endsWith(",")) {//$NON-NLS-1$
            resultCommand = resultCommand.substring(0, resultCommand.length() - 1);
        }
        return resultCommand;
    }

    private void createWidgets(Composite contents) {
        createOptionsGroup(contents);
        createParametersGroup(contents);
    }

    private void createParametersGroup(Composite contents) {
        Group paramsHolderGroup = new Group(contents, SWT.NONE);
        paramsHolderGroup.setLayout(new GridLayout(1, false));
        GridData paramsHolderGroupData = new GridData(SWT.FILL, SWT.FILL, true, true);
        paramsHolderGroup.setText(NLS.bind(Messages.SptInstructionParamsDialog_params_group_title, null));
        paramsHolderGroup.setLayoutData(paramsHolderGroupData);

        // The parameter rows sit in a vertically scrolling composite so a long list stays within
        // the fixed dialog height.
        ScrolledComposite scc = new ScrolledComposite(paramsHolderGroup, SWT.V_SCROLL);
        scc.setLayout(new GridLayout(1, false));
        scc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Composite paramsGroup = new Composite(scc, SWT.NONE);
        paramsGroup.setLayout(new GridLayout(2, false));
        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        paramsGroup.setLayoutData(layoutData);
        // Place parameters list to a left column.
        for (ISptInstructionParam param : this.instruction.getParams()) {
            // Each parameter adds a label and then its input, filling the two-column grid row by
            // row with labels on the left.
            Label l = new Label(paramsGroup, SWT.NONE);
            l.setText(new StringBuilder(param.getName().toUpperCase()).append(":").toString()); //$NON-NLS-1$

            // An option without predefined values is edited as text, so it is also checked by
            // validate; combo selections are never validated.
            if (param instanceof ISptInstructionOption) {
                ISptInstructionOption option = (ISptInstructionOption) param;
                if (option.getValues().isEmpty()) {
                    // Option has no predefined values, switching to the text field.
                    allParams.add(createTextField(paramsGroup, option));
                } else {
                    // Create and assign the list (combo in this case) and assign
                    // it to parameters container for further processing.
                    allParams.add(createComboViewer(paramsGroup, option));
                }
            } else {
                allParams.add(createTextField(paramsGroup, param));
            }
        }
        // The minimum size is computed only after all rows are added; when the dialog is shorter
        // than that size, the vertical scroll bar appears.
        scc.setContent(paramsGroup);
        scc.setExpandHorizontal(true);
        scc.setExpandVertical(true);
        scc.setMinSize(paramsGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    private void createOptionsGroup(Composite contents) {
        // The options group is created only when the instruction has at least one mnemonic.
        boolean hasOptionsGroup = hasOptionsGroup();
        if (hasOptionsGroup) {
            Group optionsGroup = new Group(contents, SWT.NONE);
            optionsGroup.setLayout(new GridLayout(2, false));
            optionsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
            optionsGroup.setText(NLS.bind(Messages.SptInstructionParamsDialog_options_group_title, null));

            // Instruction can have mnemonics as predefined
            // set of options.
            createMnemonicSelector(optionsGroup);
        }
    }

    /**
     * Help method which checks if options group
     * should be created.
     * @return true if options group should be created.
     * Otherwise false.
     */
    private boolean hasOptionsGroup() {
        boolean hasOptionsGroup = true;
        List<String> mnemonics = instruction.getMnemonics();
        // Starting from true, the result is just the condition; a null mnemonic list counts as
        // having no mnemonics.
        hasOptionsGroup &= (mnemonics != null && !mnemonics.isEmpty());
        return hasOptionsGroup;
    }

    private void createMnemonicSelector(Composite contents) {
        List<String> mnemonics = instruction.getMnemonics();
        // Returns before touching selectedMnemonic, which then stays null.
        if (mnemonics == null || mnemonics.isEmpty()) {
            return;
        }

        // Select the first by default.
        this.selectedMnemonic = mnemonics.get(0);

        Label l = new Label(contents, SWT.NONE);
        l.setText(NLS.bind(Messages.SptInstructionParamsDialog_mnemonic_label, null));

        Group mnemonicsGroup = new Group(contents, SWT.NONE);
        mnemonicsGroup.setLayout(new RowLayout(SWT.HORIZONTAL));
        mnemonicsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        boolean isSelectedByDefault = false;
        // One radio button per mnemonic; radio buttons sharing the same Group parent are mutually
        // exclusive in SWT.
        for (final String m : mnemonics) {
            final Button button = new Button(mnemonicsGroup, SWT.RADIO);
            button.setText(m.toUpperCase());
            button.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    Button source = (Button) e.getSource();
                    // A radio button also fires a selection event when it is deselected, so only
                    // the newly selected button updates the mnemonic.
                    if (source.getSelection()) {
                        // Stores the lowercased form of the uppercased label rather than the
                        // original list entry.
                        selectedMnemonic = button.getText().toLowerCase();
                    }
                }
            });
            // setSelection does not fire the selection listener, so the value assigned before this
            // loop stays in effect until the user clicks.
            if (!isSelectedByDefault) {
                button.setSelection(true);
                isSelectedByDefault = true;
            }
        }
    }

    private ComboViewer createComboViewer(Composite contents, ISptInstructionOption option) {
        // A read-only combo allows no free text, so its value is always one of the option's values
        // or nothing.
        Combo combo = new Combo(contents, SWT.DROP_DOWN | SWT.READ_ONLY);
        combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        ComboViewer comboViewer = new ComboViewer(combo);
        comboViewer.setContentProvider(new IStructuredContentProvider() {
            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            @Override
            public void dispose() {
            }

            @Override
            public Object[] getElements(Object inputElement) {
                // Elements come straight from the option, ignoring the input element passed to
                // this method.
                return option.getValues().toArray();
            }
        });
        comboViewer.setLabelProvider(new LabelProvider() {
            @Override
            public Image getImage(Object element) {
                return null;
            }

            @Override
            public String getText(Object element) {
                // The combo shows getValue, while getInstruction writes getResultValue, so the
                // displayed and emitted text can differ.
                return ((ISptInstructionParamValue) element).getValue();
            }
        });
        comboViewer.setInput(option.getValues());
        comboViewer.refresh();
        // Preselects the option's default value so the combo contributes something without user
        // action.
        comboViewer.setSelection(new StructuredSelection(option.getDefaultValue()) {
        });
        return comboViewer;
    }

    /**
     * Create and process text field for instruction's parameter.
     * @param contents parent contents.
     * @param param parameter the field is created for.
     * @return created text field.
     */
    private Text createTextField(Composite contents, ISptInstructionParam param) {
        Text paramField = new Text(contents, SWT.SINGLE | SWT.BORDER);
        paramField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // The parameter is stored on the widget so getInstruction can later read isCommaNeeded for
        // it.
        paramField.setData(param);
        paramField.setText(param.getDefaultValue().getValue());
        // The listener is attached after the default text is set, so filling in the default does
        // not call validate before okButton exists.
        paramField.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validate();
            }
        });
        return paramField;
    }

    /**
     * Validate data entered by user.
     */
    private void validate() {
        // Stops at the first failing text field, so the error message only ever names a single
        // problem.
        for (Object param : allParams) {
            if (param instanceof Text) {
                String value = ((Text) param).getText().trim();
                if (value.isEmpty()) {
                    onFail(Messages.SptInstructionParamsDialog_value_is_not_set);
                    return;
                }
                // For example "r1" passes, while "r-1" fails with a message that includes the
                // rejected value.
                if (!Pattern.matches(VALUE_PATTERN, value)) {
                    onFail(NLS.bind(Messages.SptInstructionParamsDialog_value_is_incorrect, value));
                    return;
                }
            }
        }
        onOk();
    }

    /**
     * Called in case when user entered valid data.
     */
    private void onOk() {
        // Passing null clears any error message left by an earlier failed check.
        setErrorMessage(null);
        okButton.setEnabled(true);
    }

    /**
     * Called in case when user entered incorrect data.
     */
    private void onFail(String msg) {
        setErrorMessage(msg);
        okButton.setEnabled(false);
    }
}
