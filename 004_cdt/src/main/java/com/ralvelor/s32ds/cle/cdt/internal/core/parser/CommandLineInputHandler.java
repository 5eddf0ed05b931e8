package com.ralvelor.s32ds.cle.cdt.internal.core.parser;

import com.ralvelor.s32ds.cle.cdt.internal.core.Activator;
import com.ralvelor.s32ds.cle.cdt.internal.core.Messages;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects known tags by qName, ignoring case and nesting. It is filled by
 * parseInputFile.
 */
public class CommandLineInputHandler extends DefaultHandler {
  private StringBuilder stringBuilder;
  private String core;
  private String processorId;
  private String sdkPath;
  private String toolchain;
  private String debugger;
  private String language;
  private boolean isExec = true;
  /**
   * Each name must map to a declared getter through assembleGetterName, for example "processorId"
   * to getProcessorId.
   */
  private static final String[] MANDATORY_PARAMETERS = new String[] { "processorId", "core", "toolchain", "debugger",
      "language" };
  private Map<String, String> globalSettings, projectSettings;

  public CommandLineInputHandler() {
    stringBuilder = new StringBuilder();
    globalSettings = new HashMap<String, String>();
    projectSettings = new HashMap<String, String>();
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) {
    // The buffer is cleared at each start tag because characters can arrive in several chunks per
    // element.
    stringBuilder.setLength(0);
  }

  @Override
  public void endElement(String uri, String localName, String qName) {
    if (qName.equalsIgnoreCase("core"))
      core = stringBuilder.toString();
    if (qName.equalsIgnoreCase("processorId"))
      processorId = stringBuilder.toString();
    if (qName.equalsIgnoreCase("sdkPath"))
      sdkPath = stringBuilder.toString();
    if (qName.equalsIgnoreCase("toolChain"))
      toolchain = stringBuilder.toString();
    // Only non-empty values are stored. An empty language tag leaves language null, so it is
    // reported as missing.
    if ((qName.equalsIgnoreCase("library") || qName.equalsIgnoreCase("io") || qName.equalsIgnoreCase("fpu")
        || qName.equalsIgnoreCase("language") || qName.equalsIgnoreCase("opmode") || qName.equalsIgnoreCase("lsp"))
        && !stringBuilder.toString().equals("")) {
      // The key is the tag in lower case, as the settings are read.
      projectSettings.put(qName.toLowerCase(), stringBuilder.toString());
      if (qName.equalsIgnoreCase("language"))
        language = stringBuilder.toString();
    }
    // The debugger goes into both maps even when it is empty.
    if (qName.equalsIgnoreCase("debugger")) {
      globalSettings.put(qName.toLowerCase(), stringBuilder.toString());
      projectSettings.put(qName.toLowerCase(), stringBuilder.toString());
      debugger = stringBuilder.toString();
    }
    // Any text other than "true" in any case gives false. Without the tag, the default stays true.
    if (qName.equalsIgnoreCase("isExec"))
      isExec = stringBuilder.toString().equalsIgnoreCase("true") ? true : false;

  }

  @Override
  public void characters(char ch[], int start, int length) {
    stringBuilder.append(ch, start, length);
  }

  public String getCore() {
    return core;
  }

  public String getProcessorId() {
    return processorId;
  }

  public boolean isExec() {
    return isExec;
  }

  public String getSdkPath() {
    return sdkPath;
  }

  public String getToolchain() {
    return toolchain;
  }

  public String getDebugger() {
    return debugger;
  }

  public String getLanguage() {
    return language;
  }

  public Map<String, String> getProjectSettings() {
    return projectSettings;
  }

  public Map<String, String> getGlobalSettings() {
    return globalSettings;
  }

  public static CommandLineInputHandler parseInputFile(String filename)
      throws ParserConfigurationException, SAXException, IOException, CoreException {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // DOCTYPE declarations are refused, so a file containing one fails to parse.
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    SAXParser saxParser = factory.newSAXParser();
    CommandLineInputHandler handler = new CommandLineInputHandler();
    saxParser.parse(filename, handler);
    // check for the mandatory parameters using reflection
    validateMandatoryFields(handler);
    return handler;
  }

  /**
   * Checks whether the mandatory parameters are filled and that they actually hold
   * a value (not just a blank space). If an error is found on either case, an
   * {@link CoreException} is thrown with the help of {@link IStatus}
   * 
   * @param handler the parser instantiated for the input file
   * @throws CoreException if a mandatory parameter is missing or is blank
   */
  private static void validateMandatoryFields(CommandLineInputHandler handler) throws CoreException {
    // check if any of the mandatory fields are missing
    String errorMsg = null;
    final Class<? extends CommandLineInputHandler> handlerClass = handler.getClass();
    for (String mandatoryParameter : MANDATORY_PARAMETERS) {
      Object mandatoryParameterValue = null;
      try {
        // getDeclaredMethod is case-sensitive. If it fails, the value stays null and the parameter
        // is reported as missing.
        Method getter = handlerClass.getDeclaredMethod(assembleGetterName(mandatoryParameter), (Class<?>[]) null);
        mandatoryParameterValue = getter.invoke(handler);
      } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
          | InvocationTargetException e) {
        // Should never happen as we use reflection on methods which have been
        // determined as getters by adding "get" before the field's name
        e.printStackTrace();
      }
      // Parameters are checked in MANDATORY_PARAMETERS order, and the first failure throws.
      if (mandatoryParameterValue == null)
        errorMsg = NLS.bind(Messages.XML_missing_mandatory_parameter, mandatoryParameter);
      else if (mandatoryParameterValue.toString().isBlank())
        errorMsg = NLS.bind(Messages.XML_empty_value_for_mandatory_parameter, mandatoryParameter);
      if (errorMsg != null)
        throw new CoreException(new Status(IStatus.ERROR, Activator.BUNDLE_ID, errorMsg, new Throwable(errorMsg)));
    }
  }

  /**
   * This methods converts the name of a field (i.e. a parameter from the input
   * argument file) into the name of its getter, by upper-casing the first letter
   * and adding "get" before it.
   * 
   * @param fieldName the name of the field
   * @return the name of the corresponding getter
   */
  private static String assembleGetterName(String fieldName) {
    // Only the first character is upper-cased, so "core" becomes "getCore". An empty name gives
    // "get".
    Pattern pattern = Pattern.compile("^.");
    Matcher matcher = pattern.matcher(fieldName);
    StringBuilder sb = new StringBuilder();
    sb.append("get").append(matcher.replaceFirst(m -> m.group().toUpperCase()));
    return sb.toString();
  }
}
