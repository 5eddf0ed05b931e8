package com.ralvelor.s32ds.cle.cdt.internal.core;

import com.elnerix.s32ds.cross.core.model.HWModel;
import com.elnerix.s32ds.cross.core.model.Hardware;
import com.elnerix.s32ds.cross.core.model.data.ConfigurationData;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.elnerix.s32ds.cross.core.model.registry.ToolchainRegistry;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.core.DebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * This class aims at validating fields from the input file (when provided as an
 * argument file) as well as providing meaningful help for the correct input
 * parameters when using the <code>-help</code> argument.
 * 
 */
public class XMLFieldValidator {

  /**
   * Architecture id used to look up the hardware model for processors and cores.
   */
  public static final String ARCH_ID = "arm";
  private static XMLFieldValidator instance = null;
  private static final String[] EXTENSION_NAMES = { "Language", "IO", "FPU", "Library", "OPMODE", "LSP" };
  private static final String ATTRIBUTE_ID = "id";
  /**
   * Keys are always stored lower-case, such as "toolchain", "sdkpath" and "processorid".
   */
  private final Map<String, Set<String>> validFieldValues = new HashMap<>();

  /**
   * Toolchain ids that contain this text are never offered as valid values.
   */
  private static final String IGNORED_TOOLCHAINS_PATTERN = "cdt.managedbuild.toolchain.gnu";
  private static final String ACTIVATOR_PLUGIN_ID    	 = "com.elnerix.s32ds.cross.core";

  private XMLFieldValidator() throws CommandLineException {
    //Processor and core handling
    extractValidProcessorsAndCores();
    // Loop all extensions names
    for (String extensionName : EXTENSION_NAMES) {
      // The extension point id is the plugin id plus the name, such as
      // "com.elnerix.s32ds.cross.core.FPU". A point that does not exist is skipped.
      IExtensionPoint eP = Platform.getExtensionRegistry().getExtensionPoint(ACTIVATOR_PLUGIN_ID + "." + extensionName);
      if (eP != null) {
        // Use the extension point to create a mapping between the extension name and possible options:
        extractExtensionValues(extensionName, eP);
      }
    }

    // Handle toolchains separately:
    validFieldValues.put("toolChain".toLowerCase(),
        new ToolchainRegistry().toolChainMap.keySet().stream()
            .filter(x -> !x.contains(IGNORED_TOOLCHAINS_PATTERN))
            .collect(Collectors.toSet()));

    // Handle debugger separately too:
    validFieldValues.put("debugger", DebuggerDescriptors.getDebuggerDescriptors()
        .stream().map(EntityDescriptor::getId).filter(Objects::nonNull).collect(Collectors.toSet()));

    // Handle SDKs separately too:
    validFieldValues.put("sdkPath".toLowerCase(), SdkDescriptors.getSdkDescriptors().stream()
        .map(EntityDescriptor::getId).filter(Objects::nonNull).collect(Collectors.toSet()));
  }

  /**
   * Synchronized so concurrent callers build a single instance. If construction throws, instance
   * stays null and the next call tries again.
   */
  public static synchronized XMLFieldValidator getInstance() throws CommandLineException {
    if (instance == null) {
      instance = new XMLFieldValidator();
    }
    return instance;
  }

  /**
   * Extracts the valid values of each processor's and core's full name.
   * 
   * @throws CommandLineException if the hardware model of the architecture is not available
   */
  private void extractValidProcessorsAndCores() throws CommandLineException {
    // With no model for the architecture there is nothing to validate against, so initialisation
    // fails.
    HWModel archModel = Hardware.instance().getModel(ARCH_ID);
    if (archModel == null) {
      throw new CommandLineException(Messages.DSCmdApplication_failed_to_init_the_command_line_application);
    }
    final List<ProcessorData> processorData = archModel.getProcessors();
    final Set<String> availableProcessors = processorData.stream().map(ConfigurationData::getId).collect(Collectors.toSet());
    final Set<String> availableCores = new HashSet<>();
    for(ProcessorData pData : processorData) {
      // Cores from all processors go into one set, so a core is accepted whatever processor was
      // chosen.
      availableCores.addAll(pData.getCores().stream().map(ConfigurationData::getId).collect(Collectors.toSet()));
    }
    validFieldValues.put("processorid", availableProcessors);
    validFieldValues.put("core", availableCores);
  }

  /**
   * Adds in a central repository all values that can possibly be used to a
   * specific parameter. Most of the parameters are extracted from extensions,
   * but others cannot be extracted as such.
   * 
   * @param extensionName the name used as the key in the repository of possible
   *        values
   * @param eP            the extension point from which the possible values are
   *        extracted
   */
  private void extractExtensionValues(String extensionName, IExtensionPoint eP) {
    for (IExtension ext : eP.getExtensions()) {
      IConfigurationElement[] cE = ext.getConfigurationElements();
      List<IConfigurationElement> elements = new ArrayList<>();

      IConfigurationElement[] cEC = cE;
      for (IConfigurationElement ce : cEC) {
        // Names are compared in lower case, so elements ending in "Set" or "set" are both skipped.
        String lCName = ce.getName().toLowerCase();
        // skip the "...Set" elements, only the options themselves are kept
        if (!lCName.endsWith("Set".toLowerCase()))
          elements.add(ce);
      }
      // An element without an id attribute adds a null entry.
      List<String> notNullOptions = elements.stream().map(e -> e.getAttribute(ATTRIBUTE_ID))
          .collect(Collectors.toList());
      // Several extensions on the same point add to one shared set instead of replacing it.
      if (!validFieldValues.containsKey(extensionName.toLowerCase()))
        validFieldValues.put(extensionName.toLowerCase(), new HashSet<>(notNullOptions));
      else
        validFieldValues.get(extensionName.toLowerCase()).addAll(notNullOptions);

    }

  }

  /**
   * This is the main method of this class as it validates the read values against
   * those that are actually found in the project.
   * 
   * @param fields the parameter names mapped to the values read from the input file
   * @throws CoreException in case there is a problem with any argument
   */
  public void validateFields(Map<String, String> fields) throws CoreException {

    for (String label : fields.keySet()) {
      String valueToCheck = fields.getOrDefault(label, null);
      // The label is looked up in lower case, matching how the keys are stored.
      Set<String> collectionToCheck = validFieldValues.get(label.toLowerCase());
      if (label.equalsIgnoreCase("sdkPath")) {
        validateSdks(valueToCheck, collectionToCheck);
        continue;
      }
      // A value passes only if its label has a non-empty set containing it. Otherwise it throws,
      // even when the label is unknown.
      if (collectionToCheck != null && !collectionToCheck.isEmpty()
          && (collectionToCheck.isEmpty() || collectionToCheck.contains(valueToCheck)))
        continue;
      String errorMsg = NLS.bind(Messages.XML_invalid_parameter, valueToCheck, label);
      throw new CoreException(new Status(IStatus.ERROR, Activator.BUNDLE_ID, errorMsg, new Throwable(errorMsg)));
    }
  }

  /**
   * Special validation method for SDKs because there can be more of them at once
   * and so, they require a different value validation:<br>
   * <ul>
   * <li>if a single value is given, there should be no <code>;</code>
   * <li>if more are given, they should be separated by <code>;</code>
   * <li>no value should be empty
   * </ul>
   * 
   * @param fullInputSdks   the handled string given inside the <code>sdkpath</code> field
   * @param availableSdks the set of SDK descriptor IDs in the CLI workspace
   * @throws CoreException if any of the given SDKs is not available
   */
  private void validateSdks(String fullInputSdks, Set<String> availableSdks) throws CoreException {
    // "a;b" checks "a" and "b". "a;;b" also checks "", and trailing separators are dropped by
    // split.
    for (String individualSdk : fullInputSdks.split(";")) {
      if (!availableSdks.contains(individualSdk)) {
        String errorMsg = NLS.bind(Messages.XML_invalid_parameter, individualSdk, "sdk");
        throw new CoreException(new Status(IStatus.ERROR, Activator.BUNDLE_ID, errorMsg, new Throwable(errorMsg)));
      }
    }
  }

  /**
   * Gets the help message for a given argument. If the argument is present in the
   * arguments map, then the message will contain all possible values prettily
   * listed.
   * 
   * @param argument         the argument from which we get the message
   * @param numOptionsPerLine the number of options listed on a line
   * @return the help message which may be either a simple message, or one with
   *         all possible values
   */
  public String getHelpMessageForParameter(String argument, int numOptionsPerLine) {
    if (!validFieldValues.containsKey(argument.toLowerCase()))
      return NLS.bind(Messages.Help_unknown_parameter, argument);

    // The values are copied and sorted so the help lists them in a stable alphabetical order.
    List<String> options = new ArrayList<>(validFieldValues.get(argument.toLowerCase()));
    Collections.sort(options);
    StringBuilder possibleParameterValues = new StringBuilder();
    possibleParameterValues.append(System.lineSeparator() + "\t");
    int optionCounter = 0;
    for (String option : options) {
      possibleParameterValues.append(option + "\t");
      optionCounter++;
      // numOptionsPerLine must be greater than zero. With 5 options and 2 per line, the rows hold
      // 2, 2 and 1 values.
      if (optionCounter % numOptionsPerLine == 0)
        possibleParameterValues.append(System.lineSeparator() + "\t");
    }
    return NLS.bind(Messages.Parameter_possible_options, argument, possibleParameterValues.toString());
  }

  /**
   * 
   * @param label the field name
   * @return whether the field name is a valid parameter for an XML input
   *         argument file
   */
  public boolean isValidParameter(String label) {
    // The check ignores case, like the lookup in validateFields.
    return validFieldValues.containsKey(label.toLowerCase());
  }

}
