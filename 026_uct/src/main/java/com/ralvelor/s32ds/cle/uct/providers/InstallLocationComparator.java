package com.ralvelor.s32ds.cle.uct.providers;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.Version;

/**
 * Compares names by the two-digit version number found in them, defaulting to
 * "00" when none is found
 *
 */
public class InstallLocationComparator implements Comparator<String> {

	
	/**
	 * find() picks up the first two consecutive digits anywhere in a name; a name without
	 * them keeps "00".
	 */
	public static final String IDE_SDK_SUPPORT_REGEX="([0-9][0-9])";
	
	public static final String PRODUCT_SDK_SUPPORT_STRING="01";
	
	@Override
	public int compare(String n1, String n2) {
		int result=0;
		String v1="00";
		String v2="00";
		
		Pattern p = Pattern.compile(IDE_SDK_SUPPORT_REGEX);
		Matcher m = p.matcher(n1);
	    if(m.find()){
	    	if(m.group(1)!=null){
	    		v1 = m.group(1);
	    	}
	    }
	    
	    p = Pattern.compile(IDE_SDK_SUPPORT_REGEX);
		m = p.matcher(n2);
	    if(m.find()){
	    	if(m.group(1)!=null){
	    		v2 = m.group(1);
	    	}
	    }
	    
	    
	    // Version parses "07" as major 7, so "12x" sorts after "07x", and both sort after names
	    // with no two-digit version.
	    Version version1 = new Version(v1);
	    Version version2 = new Version(v2);
		result = version1.compareTo(version2);
		
		return result;
	}

}
