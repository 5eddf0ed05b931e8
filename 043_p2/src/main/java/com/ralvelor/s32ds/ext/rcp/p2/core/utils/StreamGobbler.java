/*
 * Runs as a thread that drains a stream line by line into the log until end of stream. OUTPUT
 * lines are logged at INFO and ERROR lines at ERROR, each prefixed with the type name and "> ".
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.core.runtime.IStatus;

public class StreamGobbler extends Thread
{
    InputStream is;
    TYPE type;

    enum TYPE{
    	ERROR, OUTPUT
    };
    
    StreamGobbler(InputStream is, TYPE type)
    {
        this.is = is;
        this.type = type;
    }
    
    public void run()
    {
        try
        {
            try(InputStreamReader isr = new InputStreamReader(is)){
                try(BufferedReader br = new BufferedReader(isr)){
		            String line=null;
		            while ( (line = br.readLine()) != null)
		            	Util.log((type == TYPE.OUTPUT)?IStatus.INFO:IStatus.ERROR, type +"> " + line);
                }
            }
        } catch (IOException ioe)
            {
                // A read failure is logged as an error and ends the thread; lines already read
                // have been logged.
                Util.logError(ioe.getMessage(), ioe);  
            }
    }
}
