/*
 * Merges device definitions from one XML file into another and rewrites the first file in place.
 * mergeXMLFiles parses both files with external entities disabled. mergeNodesFPDevices then copies
 * each element child of the extra file's first device element into the base file's first device
 * element, unless a base child already has the same name text. That text is read by getNodeName
 * and compared case-insensitively in findDuplicateNode. Any exception while parsing, merging or
 * writing makes the result 0.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MergeFPDevices {
	
	private static final String XML_DEVICE_TAG = "device"; //$NON-NLS-1$

	private static final String XML_NAME_TAG = "name"; //$NON-NLS-1$

	/**
	 * Merge two XML files
	 * @param baseXML
	 * @param extraXML
	 * @return 1 on success, 0 on failure
	 */
	public static int mergeXMLFiles(File baseXML, File extraXML) {
		
		try {
		TransformerFactory transFactory = TransformerFactory.newInstance();
		Transformer transFormer = transFactory.newTransformer();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

        // The builder is created after both features are set, so its parses of both files skip
        // external entities.
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document baseDoc = builder.parse(baseXML);
        baseDoc.getDocumentElement().normalize();
        Document extraDoc = builder.parse(extraXML);
        extraDoc.getDocumentElement().normalize();
        
        mergeNodesFPDevices(baseDoc, extraDoc);
        
        baseDoc.normalize();
        Source source = new DOMSource(baseDoc);
        Result dest = new StreamResult(baseXML);
        // The output goes to baseXML itself, so the original file is replaced by the merged
        // document.
        transFormer.transform(source, dest);
	} catch (Exception e) {
		return 0;
	}	
	return 1;
	}
	
	

	/**
	 * Only item(0) of each device list is used, so later device elements in either file are
	 * neither read nor changed. A file with no device element makes item(0) null, and the
	 * resulting exception becomes 0 in mergeXMLFiles.
	 */
	private static void mergeNodesFPDevices(Document baseDoc, Document extraDoc) {
		
		NodeList nodeBaseLst = baseDoc.getElementsByTagName(MergeFPDevices.XML_DEVICE_TAG);
		NodeList nodeExtraLst = extraDoc.getElementsByTagName(MergeFPDevices.XML_DEVICE_TAG);
		NodeList baseChildList = nodeBaseLst.item(0).getChildNodes();
		NodeList extraChildList = nodeExtraLst.item(0).getChildNodes();
		List<Node> newNodes = new ArrayList<Node>();
		Element baseDocElmnt = (Element) (nodeBaseLst.item(0));
		
		for (int s = 0; s < extraChildList.getLength(); s++) 
		{	
			if (extraChildList.item(s).getNodeType() == Node.ELEMENT_NODE) 
			{
				Node migratingChild = extraChildList.item(s);
				if (!findDuplicateNode(migratingChild, baseChildList,XML_NAME_TAG))
				{
					// A deep importNode copies the child and its subtree into baseDoc, since a
					// node owned by extraDoc cannot be appended there directly.
					migratingChild = baseDoc.importNode(migratingChild, true);
					newNodes.add(migratingChild);
				}
			}
		}
		// Appending waits until the scan ends, so duplicates are checked only against the base
		// device's original children. Two same-named children in the extra file are therefore both
		// appended.
		for (Node node : newNodes) {
			baseDocElmnt.appendChild(node);
		}
	}

	/**
	 * Returns the first child node's value of the first element child named tagName, e.g.
	 * <core><name>M7</name></core> gives M7, or the empty string when no such element exists.
	 */
	private static String getNodeName(Node xmlNode, String tagName)
	{
		String nodeName ="";
		Element xmlNodeElmnt = (Element) (xmlNode);
		NodeList childNodes = xmlNodeElmnt.getChildNodes();
		
		for (int s = 0; s < childNodes.getLength(); s++) 
		{
			Node fstNode = childNodes.item(s);
			if (fstNode.getNodeType() == Node.ELEMENT_NODE && fstNode.getNodeName().equals(tagName)) 
			{		
				NodeList nameList = fstNode.getChildNodes();
				nodeName = nameList.item(0).getNodeValue(); 
				return nodeName;
			}
		}
		return nodeName;
	}
	
	private static boolean findDuplicateNode(Node searchNode, NodeList origNodeList, String tagName)
	{
		String searchNodeName = getNodeName(searchNode, tagName);
		for (int k = 0; k < origNodeList.getLength(); k++) 
		{
			if (origNodeList.item(k).getNodeType() == Node.ELEMENT_NODE)
			{
				 
				// Names that differ only in letter case, such as m7 and M7, count as the same
				// entry.
				if (getNodeName(origNodeList.item(k), tagName).compareToIgnoreCase(searchNodeName) == 0)
				{
					return true;
				}
					
			}
		}
		return false;
	}
	
}
