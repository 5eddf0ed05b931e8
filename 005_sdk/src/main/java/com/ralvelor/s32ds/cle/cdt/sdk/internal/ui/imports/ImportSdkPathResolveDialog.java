/*
 * Dialog that lets the user pick where the SDK source files come from: either the default location
 * handed in, or the SDK base path taken from the parameters. Each radio change updates the shown
 * location and expands string variables in it. It then shows the absolute path when that differs
 * from the raw text, and enables OK only when the path exists. The caller reads the raw,
 * unexpanded choice through getSelectedLocation after the dialog closes.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import org.eclipse.cdt.utils.ui.controls.RadioButtonsArea;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ImportSdkPathResolveDialog extends TitleAreaDialog {

    /**
     * Help context id attached to the dialog contents below.
     */
    private static final String HELP_CONTEXT = "com.elnerix.s32ds.cross.sdk.support.SDK_import_resolve_context";
    private RadioButtonsArea radio;
    private final String standardMessage;
    /**
     * Rows of label and value for RadioButtonsArea; index 0 is the default path and index 1 the
     * SDK base path, which the selection listener relies on.
     */
    private static final String[][] RADIO_BUTONS_LABEL_AND_VALUES =
            new String[][] { { Messages.ImportSdkPathResolveDialog_label_destination_default_path, "A" }, // $NON-NLS-1$
                    { Messages.ImportSdkPathResolveDialog_label_destination_sdk_base_path, "B" }, // $NON-NLS-1$
            };
    
    private String defaultLocation;
    private String selectedLocation;
    private Text locationText;
    private Label resolvedLocationLabel;
    private Label resolvedLocationPath;
    private String sdkBasePathLocation;
    /**
     * True while radio index 0 is selected; toggle uses it to choose between the two locations.
     */
    private boolean isDefaultLocation;

    public ImportSdkPathResolveDialog(Shell parent, String defaultLocation, Map<String, String> parameters) {
        
        super(parent);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.defaultLocation = defaultLocation;
        // The parameters map must contain "basePath" and "name", or construction fails with a
        // NullPointerException.
        this.sdkBasePathLocation = Objects.requireNonNull(parameters.get("basePath"));  
        // Starts on the default location to match radio index 0 selected later.
        this.selectedLocation = defaultLocation;
        
        standardMessage = NLS.bind(Messages.ImportSdkPathResolveDialog_message, Objects.requireNonNull(parameters.get("name")));
        isDefaultLocation =true;
    }

    @Override
    protected void configureShell(final Shell shell)
    {
        super.configureShell(shell);
        shell.setText(Messages.ImportSdkDialog_title);
    }

        
    @Override
    protected Control createDialogArea(final Composite parent)
    {
        // Dialog units are set up before child widgets are made, so size conversions in the dialog
        // area work.
        final Composite parentComposite = (Composite) super.createDialogArea(parent);
        initializeDialogUnits(parentComposite);
        final Composite contents = createComposite(parentComposite);
        Dialog.applyDialogFont(parentComposite);
        return contents;
    }
    
    private Composite createComposite(Composite parent) {
       
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        GridDataFactory.fillDefaults().hint(500, SWT.DEFAULT).applyTo(composite);
        
        radio = new RadioButtonsArea(composite, Messages.ImportSdkPathResolveDialog_label_select_destination_path, 2,
                RADIO_BUTONS_LABEL_AND_VALUES);
        GridDataFactory.fillDefaults().grab(true, false).hint(500, SWT.DEFAULT).span(2, 0).applyTo(radio);
        
        radio.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Index 0 means the default path; any other selection switches to the SDK base
                // path.
                isDefaultLocation = (radio.getSeletedIndex() == 0);
                toggle(); 
            }
            
        });
     
        // Selects the default-path row, matching the state set in the constructor.
        radio.setSelectedButton(0);
        
        Label locationLabel = new Label(composite, SWT.NONE);
        locationLabel.setText("Location:"); // $NON-NLS-1$
        
        locationText = new Text(composite, SWT.LEFT | SWT.BORDER | SWT.WRAP | SWT.MULTI);
        locationText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        locationText.setText(defaultLocation);
        // Disabled, so the location only changes through the radio buttons.
        locationText.setEnabled(false);

        setTitle("Select path to SDK source files");
        setMessage(standardMessage);
        
        resolvedLocationLabel = new Label(composite, SWT.NONE);
        resolvedLocationLabel.setText("Resolved location:"); // $NON-NLS-1$
        // Both resolved-location widgets stay hidden until showResolvedLocation finds that
        // expansion changed the path.
        resolvedLocationLabel.setVisible(false);
        resolvedLocationPath = new Label(composite, SWT.WRAP);
        resolvedLocationPath.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
        resolvedLocationPath.setVisible(false);
        
        PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, HELP_CONTEXT);

        return composite;
    
    }

    private void toggle() {
        
        // Copies the chosen location into the display and then checks it again.
        selectedLocation = isDefaultLocation ? defaultLocation : sdkBasePathLocation;
        locationText.setText(selectedLocation); 
        showResolvedLocation();
    }

    private void showResolvedLocation() {
        
        // Clears the previous result first so an old resolved path or error never outlives a new
        // choice.
        resolvedLocationLabel.setVisible(false);
        resolvedLocationPath.setVisible(false);
        
        setErrorMessage(null);
        
        // An empty location disables OK without showing any error message.
        if( ! selectedLocation.isEmpty() ) {
            try {
                
                // String substitution expands variables such as "${var}/sdk" before the existence
                // check; an unknown variable throws CoreException.
                File f = new File(VariablesPlugin.getDefault().getStringVariableManager()
                        .performStringSubstitution(selectedLocation));
                
                // A relative result is made absolute against the process working directory.
                String aPath = f.getAbsolutePath();
                
                getButton(IDialogConstants.OK_ID).setEnabled(f.exists());
                if (!f.exists()) {
                    setErrorMessage("Path does not exist: " + aPath);
                }
                
                // The resolved path is shown only when expansion or absolutizing changed the text,
                // e.g. a variable was replaced.
                if( ! aPath.equals(selectedLocation)) {
                    
                    resolvedLocationLabel.setVisible(true);
                            
                    resolvedLocationPath.setText(aPath);
                    resolvedLocationPath.setVisible(true);
                }
                
            } catch (CoreException ce) {
                
                // Logs the failure, disables OK and shows the same text in the title area.
                SdkUiActivator.getInstance().logError(NLS.bind("Unable to resolve location {0} path", selectedLocation), ce);
                getButton(IDialogConstants.OK_ID).setEnabled(false);
                setErrorMessage(NLS.bind("Unable to resolve location {0} path", selectedLocation));
                
            }
            
        } else {
            
            getButton(IDialogConstants.OK_ID).setEnabled(false);
        }
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }
    
    /**
     * The raw choice with variables still unexpanded, not the resolved absolute path.
     */
    public String getSelectedLocation() {
        return selectedLocation;
    }
    
    public boolean isDefaultLocation() {
      return isDefaultLocation;
    }
}
