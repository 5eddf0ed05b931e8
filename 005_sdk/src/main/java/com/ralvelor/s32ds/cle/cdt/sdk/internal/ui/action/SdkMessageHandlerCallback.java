package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.action;

import com.ralvelor.s32ds.cle.cdt.sdk.action.SdkActionMessageType;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.action.SdkActionMessage;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * Class that contains the callback functions used for displaying SDK action messages according to their
 * {@link SdkActionMessageType} values.
 *
 */
public class SdkMessageHandlerCallback {

    /**
     * Do not allow SdkMessageHandlerCallback class instantiation.<br>
     */
    private SdkMessageHandlerCallback() {
    }

    /**
     * Show the message. The message is shown according to its type ({@link SdkActionMessageType}).
     *
     * @param actionMessage The {@link SdkActionMessage} to be processed.
     * @return {@link Status#OK_STATUS} if the message is successfully handled or has no text, otherwise,
     * if the message is of type {@link SdkActionMessageType#CONFIRM} and it is not confirmed the returned status is
     * {@link Status#CANCEL_STATUS}; an error status is returned for an unsupported message type.
     */
    public static IStatus showMessage(SdkActionMessage actionMessage) {
        if (null != actionMessage) {
            // Text is trimmed first, so whitespace-only text counts as empty: no dialog is shown
            // and OK is returned.
            String message = actionMessage.getText().trim();
            if (!message.isEmpty()) {
                SdkActionMessageType messageType = actionMessage.getType();
                switch (messageType) {
                    case CONFIRM:
                        return showConfirmMessage(message);
                    case INFO:
                        return showInfoMessage(message);
                    case ERROR:
                        return showErrorMessage(message);
                    case WARNING:
                        return showWarningMessage(message);
                    // Any type without a dialog case lands here. The error is both logged and
                    // returned, so the caller gets a non-OK status.
                    default :
                        // Report the unsupported message type as an error
                        String msgText = NLS.bind(Messages.SdkMessageHandlerCallback_error_handle_message,
                                messageType);
                        IStatus errorStatus = SdkUiActivator.getInstance().createError(msgText);
                        SdkUiActivator.getInstance().log(errorStatus);
                        return errorStatus;
                }
            }
        }
        // Reached for a null message or blank text; nothing is shown.
        return Status.OK_STATUS;
    }

    private static IStatus showConfirmMessage(String message) {
        // A one-element array lets the lambda passed to syncExec write the answer back, since
        // captured locals must be effectively final.
        final boolean[] isConfirmed = new boolean[1];
        // Show a Confirm MessageDialog
        Display display = Display.getDefault();
        // syncExec blocks the caller until the dialog closes on the UI thread, so isConfirmed[0]
        // is set before it is read, even when called from another thread.
        display.syncExec(() -> isConfirmed[0] = MessageDialog.openConfirm(display.getActiveShell(),
                Messages.SdkMessageHandlerCallback_message_confirm_title, message));
        return isConfirmed[0] ? Status.OK_STATUS : Status.CANCEL_STATUS;
    }

    private static IStatus showInfoMessage(String message) {
        // Show an Info MessageDialog
        Display display = Display.getDefault();
        // Info, warning and error dialogs return OK however the user closes them; only CONFIRM can
        // yield CANCEL.
        display.syncExec(() -> MessageDialog.openInformation(display.getActiveShell(),
                Messages.SdkMessageHandlerCallback_message_info_title, message));
        return Status.OK_STATUS;
    }

    private static IStatus showWarningMessage(String message) {
        // Show a Warning MessageDialog
        Display display = Display.getDefault();
        display.syncExec(() -> MessageDialog.openWarning(display.getActiveShell(),
                Messages.SdkMessageHandlerCallback_message_warning_title, message));
        return Status.OK_STATUS;
    }

    private static IStatus showErrorMessage(String message) {
        // Show an Error MessageDialog
        Display display = Display.getDefault();
        display.syncExec(() -> MessageDialog.openError(display.getActiveShell(),
                Messages.SdkMessageHandlerCallback_message_error_title, message));
        return Status.OK_STATUS;
    }
}
