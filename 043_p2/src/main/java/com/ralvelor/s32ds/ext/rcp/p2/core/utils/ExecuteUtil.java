package com.ralvelor.s32ds.ext.rcp.p2.core.utils;

import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;

public class ExecuteUtil {
	
	
	/**
	 *  Execute system command : command sh -c, cmd /C or a script, draining error and output streams
	 * @param args
	 * @param workingDir
	 * @param cmdInterpreter : sh, bat
	 * @param isScript : execute script(sh, cmd) or single command
	 * @param isSh  if single command command sh -c : true else command cmd /C : false
	 * @return 1 if the command completed with exit value 0, else 0
	 */
	public static int executeCommand(String args, String workingDir, String cmdInterpreter, boolean isScript, boolean isSh)
	{
	    // Doubles as the return value when an exception is caught, so any thrown failure reports
	    // 0.
	    int exitVal=0;
	    
		try {			
			String osName = Platform.getOS();
			Util.log(IStatus.INFO, NLS.bind(Messages.ExecuteUtil_os_name, osName));
			String[] cmd = null;
			// On Windows the command always goes through the interpreter with /C, whatever
			// isScript says.
			if (Platform.OS_WIN32.equals(osName)) {
				cmd = new String[3];
				cmd[0] = cmdInterpreter;
				cmd[1] = "/C";					
				cmd[2] = args;
				Util.log(IStatus.INFO, NLS.bind(Messages.ExecuteUtil_execute_3_args, cmd));
				// An sh interpreter is not run on Windows; the call is reported as success (1), so
				// callers carry on.
				if (cmdInterpreter.equals("sh")) {
					Util.logWarning(Messages.ExecuteUtil_sh_command_is_ignored_on_windows);
					return 1;
				}
		
			}else if(Platform.OS_LINUX.equals(osName)) {
				
				if (isScript)
				{
					cmd = new String[2];
					cmd[0] = cmdInterpreter;
					cmd[1] = args;
					Util.log(IStatus.INFO, NLS.bind(Messages.ExecuteUtil_execute_2_args, cmd));					
				}
				else 
				{
					cmd = new String[3];
					cmd[0] = cmdInterpreter;
					cmd[1] = "-c";		
					// Only the single-command sh -c form gets its spaces escaped; script paths and
					// other interpreters get args unchanged.
					cmd[2] = (isSh)? preprocessPath(args):args;
					Util.log(IStatus.INFO, NLS.bind(Messages.ExecuteUtil_execute_3_args, cmd));
				}
			}else if (Platform.OS_UNKNOWN.equals(osName)) {
				Util.logError(Messages.ExecuteUtil_unknown_os_platform);
				return 0;
			}
		
			// Reached on any OS other than Windows, Linux and the unknown platform, for example
			// macOS.
			if (cmd == null) {
				Util.logError(Messages.ExecuteUtil_command_is_null);
				return 0;
			}				
			Runtime	rt = Runtime.getRuntime();
			File workingDirPath = new File(workingDir);				 
			Process proc = rt.exec(cmd, null, workingDirPath); 
				
	        // Thread for error output from system call
			StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(),StreamGobbler.TYPE.ERROR);                       
	         
	        // Thread for output from system call
			StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream(), StreamGobbler.TYPE.OUTPUT);            
	         
	        // Here we kick off the fetching/sending of data.
	        errorGobbler.start();
	        outputGobbler.start();
	  
	        // Check for system call complete
	        exitVal = proc.waitFor();
	        // Joining after waitFor ensures both streams have been fully drained before the exit
	        // value is logged and returned.
	        errorGobbler.join();
	        outputGobbler.join(); 
	        Util.log( (exitVal==0)?IStatus.INFO:IStatus.ERROR, "ExitValue: " + exitVal);
	        return (exitVal == 0) ? 1 : 0; 
		}
		catch (Throwable t) {
		    exitVal=0;
		    Util.logError(t.getMessage(),t);
	    }
	    
        return exitVal;	
	}
	
	//Util method : to escape blank spaces inside path, ex of problem without escape spaces :  Failed to create program 'C:\\Program' 
	public static String preprocessPath(String path)
	{
		
		String res = path;
		// Each space becomes backslash-space, so a b/c d becomes a\ b/c\ d. A path without
		// spaces is returned as is.
		if (path.contains(" "))
		{
			String escaped = path.replaceAll(" ", "\\\\ ");
			res = escaped;
			Util.log(IStatus.INFO,  NLS.bind(Messages.ExecuteUtil_preprocess_path_with_spaces, res));
		}
		return res;
	}   
}
